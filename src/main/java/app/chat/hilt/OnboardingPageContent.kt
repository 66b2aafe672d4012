/*
 * Shows the onboarding page at the given index through the fragment; the scope and changed
 * arguments are not used.
 */
package app.chat.hilt

import androidx.compose.runtime.Composer
import com.ellano.app.model.Onboarding
import com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingFragment

class OnboardingPageContent(
    private val fragment: OnboardingFragment,
    private val pages: List<Onboarding>,
) : Function4<o9.r_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: o9.r_2, page: Int, composer: Composer, changed: Int) {
        val onboarding = pages[page]
        // Passes the fixed flag value 64 instead of the incoming changed value.
        fragment.OnboardingPage(onboarding, composer, 64)
    }
}
