/*
 * Scrolls to page pageCount - 1 when that index is at least 0. When pageCount is 0 it does not log
 * out directly but hands a logout-and-navigate block to fragment.confirmExit, so logout runs only
 * if confirmExit invokes that block.
 */
package app.profile.complete

import app.pager.LazyPagerState
import app.resources2.ResourceIds
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import androidx.navigation.fragment.NavHostFragment

suspend fun scrollToLastItem(
    listState: LazyPagerState,
    fragment: ProfileCompleteFragment
) {
    val lastIndex = listState.pageCount - 1
    if (lastIndex >= 0) {
        listState.scrollToPage(lastIndex, 0f)
    } else {
        fragment.confirmExit {
            (fragment.logoutViewModelLazy.value as LogoutViewModel).logout()
            NavHostFragment.findNavController(fragment).navigate(ResourceIds.onboardingFragment, null, null)
        }
    }
}
