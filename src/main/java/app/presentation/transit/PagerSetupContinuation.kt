/*
 * After a 100 ms suspension, attaches the adapter, jumps to the requested page, links the
 * indicator to the pager, then registers a kind-0 dispatcher that logs page selections.
 */
package app.presentation.transit

import com.ellano.app.presentation.ui.bottomNav.home.transit.detail.TransitContentDetailFragment
import kotlinx.coroutines.delay

suspend fun pagerSetupContinuation(
    fragment: TransitContentDetailFragment,
    transitDetailAdapter: TransitDetailAdapter,
    position: Int,
) {
    delay(100)
    fragment.binding.viewPager.adapter = transitDetailAdapter
    fragment.binding.viewPager.currentItem = position

    fragment.binding.pagerIndicator.d(fragment.binding.viewPager)

    fragment.binding.viewPager.registerOnPageChangeCallback(
        PageChangeDispatcher(fragment, 0)
    )
}
