/*
 * Scrolls the pager to page pageCount - 1; for example, a pageCount of 3 scrolls to page 2. When
 * pageCount is 0 the index is -1, so it instead reads logoutViewModelLazy.value, which creates the
 * view model if needed, logs out and navigates to onboarding.
 */
package app.profile.complete

import app.pager.LazyPagerState
import app.resources2.ResourceIds
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import androidx.navigation.fragment.NavHostFragment

suspend fun scrollAndLogout(listState: LazyPagerState, fragment: ProfileCompleteFragment) {
    listState.pageCount.dec().let { it ->
        if (it >= 0) {
            listState.scrollToPage(it, 0f)
        }
        else {
            (fragment.logoutViewModelLazy.value as LogoutViewModel).logout()
            NavHostFragment.findNavController(
                fragment
            )
                .navigate(ResourceIds.onboardingFragment, null, null)
        }
    }
}
