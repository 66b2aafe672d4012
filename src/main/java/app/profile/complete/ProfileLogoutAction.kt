package app.profile.complete

import app.resources2.ResourceIds
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import androidx.navigation.fragment.NavHostFragment

/**
 * Every value of kind yields the same lambda: log out first, then navigate to the onboarding
 * destination.
 */
internal fun profileLogoutAction(fragment: ProfileCompleteFragment, kind: Int): () -> Unit {
    when (kind) {
        0 -> return {
            (fragment.logoutViewModelLazy.value as LogoutViewModel).logout()
            NavHostFragment.findNavController(fragment)
                .l(ResourceIds.onboardingFragment, null, null)
        }
        else -> return {
            (fragment.logoutViewModelLazy.value as LogoutViewModel).logout()
            NavHostFragment.findNavController(fragment)
                .l(ResourceIds.onboardingFragment, null, null)
        }
    }
}
