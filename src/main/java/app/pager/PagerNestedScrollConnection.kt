/*
 * Lets the pager claim leftover scroll and fling on the horizontal axis when that is enabled; the
 * vertical axis is never claimed, because verticalEnabled is always false.
 */
package app.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PagerNestedScrollConnection(
    private val horizontalEnabled: Boolean,
    private val pagerState: LazyPagerState,
) : NestedScrollConnection {
    private val verticalEnabled: Boolean = false

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Velocity is claimed only while currentFling holds 0f; otherwise nothing is consumed.
        return if (pagerState.currentFling.value == 0f) {
            Velocity(
                available.x.takeIf { horizontalEnabled } ?: 0f,
                available.y.takeIf { verticalEnabled } ?: 0f
            )
        } else {
            Velocity.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Only leftovers driven by a fling are consumed. For example, available (120, 40) with
        // horizontalEnabled gives Offset(120, 0), while drags give Offset.Zero.
        return if (source == NestedScrollSource.Fling) {
            val x = available.x.takeIf { horizontalEnabled } ?: 0f
            val y = available.y.takeIf { verticalEnabled } ?: 0f
            Offset(x, y)
        } else {
            Offset.Zero
        }
    }
}
