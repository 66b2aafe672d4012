/*
 * Handles a redeem-code screen event by the index fixed at construction, ignoring the argument.
 * Index 0 logs a premium screen view with the offerPaywall and feature labels, and every other
 * index navigates up from the fragment.
 */
package app.redeem

import com.ellano.app.presentation.ui.bottomNav.profil.redeemCode.RedeemCodeFragment
import androidx.navigation.fragment.NavHostFragment

class RedeemCodeClickHandler(
    val fragment: RedeemCodeFragment,
    val tabIndex: Int
) : (Any?) -> Unit {

    override fun invoke(
        it: Any?
    ): Unit {

        when (tabIndex) {

            0 -> {
                // Logs the paywall view and opens the paywall set for the offer screen.
                fragment.logPremiumScreenViewed(
                    "offerPaywall",
                    "feature"
                )
            }

            else -> {
                // Any index but 0, negatives included, pops back through the fragment's nav
                // controller.
                NavHostFragment
                    .findNavController(fragment)
                    .navigateUp()
            }
        }
    }
}
