/*
 * Re-enters the Pager composable with the arguments captured at construction and the composer it
 * is handed. The incoming Int is not used, so the flags passed on come only from captured values.
 */
package app.pager

import D.Z_2
import G.a0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PagerComposableInvoker(
    private val stateFlags: Int,
    private val modifier: Modifier,
    private val pagerState: LazyPagerState,
    private val userScrollEnabled: Boolean,
    private val flingFraction: Float,
    private val pagerBehavior: a0_2,
    private val density: k0.d_2,
    private val pagerSnapFlinger: Z_2,
    private val contentFunction: (Any?) -> Any?,
    private val reverseLayout: Boolean,
    private val pagerSlots: f0.d_2,
    private val flags: Int,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, int: Int) {
        // Bit 1 is always set, so flags 6 becomes 7 while 7 stays 7; changedFlags goes through
        // unchanged.
        val updateChangedFlags = flags or 1
        Pager(
            stateFlags,
            modifier,
            pagerState,
            userScrollEnabled,
            flingFraction,
            pagerBehavior,
            density,
            pagerSnapFlinger,
            contentFunction,
            reverseLayout,
            pagerSlots,
            composer,
            updateChangedFlags,
            changedFlags
        )
    }
}
