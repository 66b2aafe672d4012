/*
 * Click listener whose type picks the action: 0 logs the cancel click and opens a warning dialog,
 * 1 opens the paywall with source upgrade_to_stellar, and any other value navigates up.
 */
package subscription

import app.resources2.StringIds
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.profil.subscriptionDetail.SubscriptionDetailFragmentBinding
import androidx.navigation.fragment.NavHostFragment

class SubscriptionDetailClickHandler(val binding: SubscriptionDetailFragmentBinding, val type: Int) :
    (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        when (type) {
            0 -> {
                binding.firebaseAnalytics.logEventWithParam(
                    "click_cancel_premium",
                    null
                )
                // The positive button, labelled with cancel_premium_no, runs
                // SubscriptionCancelAction type 0. The negative button, labelled with
                // cancel_premium_yes, runs type 1, which requests the user update and moves to the
                // cancel-premium screen.
                MainWarningDialog.create(
                    description = binding.getString(StringIds.cancel_premium_dialog),
                    btnNegativeText = binding.getString(StringIds.cancel_premium_yes),
                    btnPositiveText = binding.getString(StringIds.cancel_premium_no),
                    positiveBtnListener = SubscriptionCancelAction(
                    binding,
                    0
                    ),
                    negativeBtnListener = SubscriptionCancelAction(
                    binding,
                    1
                    ),
                ).show(binding.requireParentFragment().childFragmentManager, "WarningDialog")
            }

            1 -> {
                AppHelper.navigateToPaywall(NavHostFragment.findNavController(binding), "upgrade_to_stellar")
            }

            else -> {
                NavHostFragment.findNavController(binding).navigateUp()
            }
        }
    }
}
