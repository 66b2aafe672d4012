package app.redeem

import com.ellano.app.presentation.ui.bottomNav.profil.redeemCode.RedeemCodeFragment
import com.google.android.play.core.appupdate.d_2

class RedeemCodeClickHandler(
    val fragment: RedeemCodeFragment,
    val tabIndex: Int
) : (Any?) -> Unit {

    override fun invoke(
        it: Any?
    ): Unit {

        // Index 0 opens the offer paywall. Every other index, including negative ones, navigates
        // up.
        when (tabIndex) {

            0 -> {
                fragment.showPaywall(
                    "offerPaywall",
                    "feature"
                )
            }

            else -> {
                d_2
                    .s(fragment)
                    .navigateUp()
            }
        }
    }
}
