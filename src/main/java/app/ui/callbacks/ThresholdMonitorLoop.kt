/*
 * Never leaves its loop normally: it calls v with a fresh StoryItemListener sharing one progress
 * holder, and whenever progress is exactly 0f it first passes a CallbackAction-derived value and a
 * ProgressCollector to rc.k.k.
 */
package app.ui.callbacks

import androidx.compose.runtime.c_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.ThresholdMonitorLoop(
    state: androidx.compose.runtime.n0_2,
    callback: ContentLambda
) {
    // Progress starts at 1f, so the first pass never waits.
    val progress = Ref.FloatRef()
    progress.element = 1f
    v(StoryItemListener(state, callback, progress, this, 1))
    while (true) {
        // Wait until the scale becomes positive again before resuming
        if (progress.element == 0f) {
            val derived = c_2.w(CallbackAction(this, 0))
            val collector = ProgressCollector(2, null)
            rc.k.k(derived, collector)
        }
        v(StoryItemListener(state, callback, progress, this, 1))
    }
}
