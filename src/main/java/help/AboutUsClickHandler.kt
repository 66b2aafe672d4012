/*
 * Routes taps on the About Us screen through one callback: the dispatchId fixed at construction
 * picks the action, and the value passed to invoke is ignored. Ids 0 and 1 open the support and
 * FAQ screens, 2 opens a web page, 3 starts app rating, and every other id navigates up.
 */
package help

import app.resources2.ResourceIds
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.AboutUsFragmentBinding
import androidx.navigation.fragment.NavHostFragment

class AboutUsClickHandler(val binding: AboutUsFragmentBinding, val dispatchId: Int) : (Any?) -> Unit {
    override fun invoke(valueParameter: Any?) {
        when (dispatchId) {
            0 -> NavHostFragment.findNavController(binding).navigate(ResourceIds.supportFragment, null, null)
            1 -> NavHostFragment.findNavController(binding).navigate(ResourceIds.faqFragment, null, null)
            2 -> AppHelper.openUrlSafely(binding.requireContext(), "https://app-vendor.example/privacy-policy")
            3 -> AppHelper.rateApp(binding.requireContext())
            else -> NavHostFragment.findNavController(binding).navigateUp()
        }
    }
}
