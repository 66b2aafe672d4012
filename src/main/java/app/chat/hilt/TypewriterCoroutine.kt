/*
 * Shows text character by character into a shared string state, marking finished when done.
 */
package app.chat.hilt

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TypewriterCoroutine(
    private val animate: Boolean,
    private val finished: MutableState<Boolean>,
    private val shownIndex: MutableIntState,
    private val text: String,
    private val displayed: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Pause between successive characters.
     */
    private val delayMillis = 15L

    override suspend fun invoke(scope: CoroutineScope) {
        // Reveal the text one character at a time, resuming after the last shown index
        if (animate && !finished.value) {
            val length = text.length
            // For "abc" with shownIndex -1, the loop shows "a", "ab", "abc", pausing 15 ms after
            // each.
            val start = shownIndex.intValue
            for (i in start + 1 until length) {
                displayed.value = text.substring(0, i + 1)
                delay(delayMillis)
                // Set after the pause, so a cancellation during the delay leaves the index behind
                // and a rerun shows that prefix again.
                shownIndex.intValue = i
            }
            finished.value = true
        } else {
            // Without animation, or once finished, the whole text appears at once.
            displayed.value = text
            finished.value = true
        }
    }
}
