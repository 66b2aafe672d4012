package app.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Plays the three animators up to 1, holds until channel completes, then plays offset back to 0.
 */
class AnimatedPanelState(
    var motionSpec: Offset?,
    val threshold: Float,
    val enabled: Boolean
) {
    var lastValue: Float? = null
    var lastMotion: Offset? = null

    val offsetAnim = Animatable(0f)
    val scaleAnim = Animatable(0f)
    val rotationAnim = Animatable(0f)

    // Completed to let the sequence move on to its end block
    val channel = CompletableDeferred<Unit>(null)

    // Running / done flags (stateful so UI can observe)
    val isRunning: MutableState<Boolean> = mutableStateOf(false)
    val isDone: MutableState<Boolean> = mutableStateOf(false)

    // Runs the start block, waits for the finish signal, then runs the end block
    suspend fun animateSequence() {
        // run startBlock and wait for it to finish
        coroutineScope {
            // coroutineScope returns only after all three children finish, so they run together
            // and isRunning turns true only once every one has reached 1.
            launch { offsetAnim.animateTo(1f) }
            launch { scaleAnim.animateTo(1f) }
            launch { rotationAnim.animateTo(1f) }
        }
        // mark running true once startBlock has finished
        isRunning.value = true

        // wait until the finish signal is completed
        channel.await()

        // run endBlock and wait for it to finish
        coroutineScope {
            // Only offset returns to 0; scale and rotation keep their value of 1.
            launch { offsetAnim.animateTo(0f) }
        }
    }
}
