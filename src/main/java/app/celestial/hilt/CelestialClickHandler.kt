/*
 * Handles a one-argument click callback on the celestial splash screen and ignores its argument:
 * kind 0 logs a continue event and opens the star splash destination, and every other kind logs a
 * card info event and opens the who-is-celestial destination.
 */
package app.celestial.hilt

import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.sollanexCard.onboarding.SplashCelestialFragmentBinding
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

class CelestialClickHandler(
    private val fragment: SplashCelestialFragmentBinding,
    private val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                fragment.firebaseAnalytics.logEventWithParam("click_celestiacontinue", null)
                NavHostFragment.findNavController(fragment).navigate(ResourceIds.celestialStarSplashFragment, null, null)
            }

            else -> {
                fragment.firebaseAnalytics.logEventWithParam("click_celestiacard_info", null)
                NavHostFragment.findNavController(fragment).navigate(ResourceIds.action_to_who_is_celestial, null, null)
            }
        }
        // Unit is returned only to satisfy the Any return type of the function type.
        return Unit
    }
}
