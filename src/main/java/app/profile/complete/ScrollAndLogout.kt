package app.profile.complete

import app.pager.LazyPagerState
import app.resources2.ResourceIds
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel

suspend fun scrollAndLogout(listState: LazyPagerState, fragment: ProfileCompleteFragment) {
    // With pages, scroll to the last one; with none (-1), log out and go to onboarding without
    // asking.
    listState.pageCount.dec().let { it ->
        if (it >= 0) {
            listState.scrollToPage(it, 0f)
        }
        else {
            (fragment.logoutViewModelLazy.value as LogoutViewModel).logout()
            com.google.android.play.core.appupdate.d_2.s(
                fragment
            )
                .l(ResourceIds.onboardingFragment, null, null)
        }
    }
}
