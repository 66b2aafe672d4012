/*
 * Builds a callback that logs out through the fragment's logoutViewModel and then navigates to
 * ResourceIds.onboardingFragment with no arguments or options. Both kind branches run identical
 * code, so the resulting behaviour does not depend on kind.
 */
package app.profile.complete

import app.resources2.ResourceIds
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import androidx.navigation.fragment.NavHostFragment

internal fun profileLogoutAction(fragment: ProfileCompleteFragment, kind: Int): () -> Unit {
    when (kind) {
        0 -> return {
            fragment.logoutViewModel.logout()
            NavHostFragment.findNavController(fragment)
                .navigate(ResourceIds.onboardingFragment, null, null)
        }
        else -> return {
            fragment.logoutViewModel.logout()
            NavHostFragment.findNavController(fragment)
                .navigate(ResourceIds.onboardingFragment, null, null)
        }
    }
}
