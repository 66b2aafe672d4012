/*
 * Sets highlightState to 1 through items.size, one value every 1.5 seconds, and then marks
 * finished true. Cancelling the coroutine during a delay stops it before finished is set.
 */
package app.profile.complete

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun highlightItemsLoop(
    items: List<String>,
    highlightState: MutableIntState,
    finished: MutableState<Boolean>
) {
    items.forEachIndexed { index, _ ->
        highlightState.intValue = index + 1
        delay(1500)
    }
    finished.value = true
}
