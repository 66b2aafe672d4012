package app.profile.complete

import app.pager.LazyPagerState
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment

suspend fun submitProfileLoop(
    fragment: ProfileCompleteFragment,
    listState: LazyPagerState,
    items: List<*>
) {
    // An invalid page returns before onPageCompleted, so nothing is recorded, scrolled or
    // registered.
    if (!ProfileCompleteFragment.isPageValid(fragment, listState.pageCount)) return

    ProfileCompleteFragment.onPageCompleted(fragment, listState.pageCount)
    val nextIndex = listState.pageCount + 1

    // Past the last item the profile is submitted instead; with 5 items, nextIndex 5 triggers
    // registration.
    if (nextIndex < items.size) {
        listState.scrollToPage(nextIndex, 0f)
    } else {
        // last page -> register: the view model fills its params from every field and sends
        // them in its own scope, not the caller's coroutine.
        fragment.registerProfileViewModel().completeProfile()
    }
}
