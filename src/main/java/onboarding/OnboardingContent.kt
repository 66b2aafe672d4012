/*
 * Composes the onboarding list: kind 0 collects the view model's selections as state and renders
 * them, recomposing when they change, and any other kind wraps that same kind-0 content in
 * AppTheme(false).
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingFragment
import theme.AppTheme

class OnboardingContent(
    private val fragment: OnboardingFragment,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            val selections = fragment.viewModel.selections.collectAsState().value
            fragment.ComposeOnboardingList(selections, fragment.requireContext())
        } else {
            AppTheme(false) { OnboardingContent(fragment, 0)() }
        }
    }
}
