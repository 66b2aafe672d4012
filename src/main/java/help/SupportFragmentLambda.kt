/*
 * Routes support-screen events through one callback. dispatchId picks the branch, and the invoke
 * argument is cast per branch to Boolean or String, or ignored. The branches track subject
 * validity, toggle loading, confirm a sent message and close the screen, show errors, and open the
 * category or subcategory dialog.
 */
package help

import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.SupportFragmentBinding
import androidx.navigation.fragment.NavHostFragment

class SupportFragmentLambda(val binding: SupportFragmentBinding, val dispatchId: Int) : (Any?) -> Unit {
    override fun invoke(valueParameter: Any?) {
        when (dispatchId) {
            0 -> {
                binding.subjectValid.value = valueParameter as Boolean?
                binding.updateSendButton()
            }
            1 -> {
                // The argument is cast to a non-null Boolean, so a null value throws here.
                binding.showLoading(valueParameter as Boolean)
            }

            // After a successful send, this logs the event, shows the received message, and then
            // navigates up.
            2 -> {
                val s = valueParameter as String?
                binding.firebaseAnalytics.logEventWithParam("success_contact_us", null)
                AppHelper.showToast(binding.requireContext(), s)
                NavHostFragment.findNavController(binding).navigateUp()
            }

            3 -> AppHelper.showToast(binding.requireContext(), valueParameter as String?)
            4 -> SupportFragmentBinding.showSubjectDialog(binding, binding.viewModel.categories.value)

            else -> if (binding.selectedSubjectId == null) {
                // Subcategories are offered only after a category is selected; until then, a
                // warning is shown instead.
                AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.warning_select_category))
            } else {
                SupportFragmentBinding.showSubjectDialog(binding, binding.viewModel.subCategories.value)
            }
        }
    }
}
