/*
 * Callback run by a dialog button. Type 0 logs the special-offer choice and records a premium
 * screen view. Any other type requests a user update built from AddUserLimitRequest and then moves
 * to the cancel-premium screen.
 */
package subscription

import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.bottomNav.profil.subscriptionDetail.SubscriptionDetailFragmentBinding
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import userops.AddUserLimitRequest
import userops.IgnoreErrorResult
import userops.IgnoreDataResult
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

class SubscriptionCancelAction(val binding: SubscriptionDetailFragmentBinding, val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val bundle = bundleOf("action" to "see_special_offer")
                binding.firebaseAnalytics.logEventWithBundle(
                    bundle,
                    "click_cancel_premium"
                )
                binding.logPremiumScreenViewed("cancelPremium", "screen")
            }
            else -> {
                bundleOf("action" to "confirm_cancellation")

                val userViewModel: GetUserViewModel = binding.userViewModel
                userViewModel.updateUser(
                    AddUserLimitRequest(userViewModel)::invoke,
                    IgnoreErrorResult,
                    IgnoreDataResult,
                    false
                )
                // Navigation follows the updateUser call directly, without waiting for its result,
                // and the result handlers passed to that call are IgnoreErrorResult and
                // IgnoreDataResult.
                NavHostFragment.findNavController(binding).navigate(ResourceIds.cancelPremiumFragment, null, null)
            }
        }
    }
}
