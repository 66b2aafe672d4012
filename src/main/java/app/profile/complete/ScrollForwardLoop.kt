/*
 * If isPageValid accepts the current pageCount, it reports onPageCompleted for that value and then
 * scrolls to pageCount + 1. If the check fails, nothing happens.
 */
package app.profile.complete

import app.pager.LazyPagerState
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment

suspend fun scrollForwardLoop(
    fragment: ProfileCompleteFragment,
    listState: LazyPagerState
) {
    if (!ProfileCompleteFragment.isPageValid(fragment, listState.pageCount)) return

    ProfileCompleteFragment.onPageCompleted(fragment, listState.pageCount)
    listState.scrollToPage(listState.pageCount + 1, 0f)
}
