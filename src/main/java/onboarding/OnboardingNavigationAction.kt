/*
 * A no-argument callback that navigates with the fragment's nav controller: kind 0 takes the
 * action to the register screen and any other kind the action to mail login, both without
 * arguments or options.
 */
package onboarding

import app.resources2.ResourceIds
import com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingFragment
import androidx.navigation.fragment.NavHostFragment

class OnboardingNavigationAction(
    private val fragment: OnboardingFragment,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        val navController = NavHostFragment.findNavController(fragment)
        if (kind == 0) {
            navController.navigate(ResourceIds.action_onboarding_to_registerFragment, null, null)
        } else {
            navController.navigate(ResourceIds.action_onboarding_to_mailLoginFragment, null, null)
        }
    }
}
