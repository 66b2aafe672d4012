/*
 * Re-enters PagerLazy with every argument captured at construction plus the composer it receives,
 * so each call repeats the composition with the same inputs. The Int parameter is ignored.
 */
package app.pager

import D.Z_2
import G.a0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PagerPageComposable(
    private val stateFlags: Int,
    private val modifier: Modifier,
    private val pagerState: LazyPagerState,
    private val userScrollEnabled: Boolean,
    private val flingFraction: Float,
    private val pagerSlots: Z_2,
    private val contentFunction: (Any?) -> Any?,
    private val pagerBehavior: a0_2,
    private val reverseLayout: Boolean,
    private val pagerSnapFlinger: k0.d_2,
    private val pageSpacing: k0.c_2,
    private val itemContent: f0.d_2,
    private val flags: Int,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        // Setting bit 1 with or leaves odd flags as they are and turns, for example, 4 into 5;
        // changedFlags is forwarded as captured.
        val updateChangedFlags = flags or 1
        PagerLazy(
            stateFlags,
            modifier,
            pagerState,
            userScrollEnabled,
            flingFraction,
            pagerSlots,
            contentFunction,
            pagerBehavior,
            reverseLayout,
            pagerSnapFlinger,
            pageSpacing,
            itemContent,
            composer,
            updateChangedFlags,
            changedFlags
        )

    }
}
