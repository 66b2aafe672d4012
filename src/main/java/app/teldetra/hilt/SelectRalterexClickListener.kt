/*
 * Handles clicks on the ralterex selection screen: kind 0 logs an analytics event and opens a
 * fixed web page through AppHelper, and every other kind navigates up the back stack.
 */
package app.teldetra.hilt

import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding
import android.view.View
import androidx.navigation.fragment.NavHostFragment

class SelectRalterexClickListener(
    private val binding: SelectRalterexFragmentBinding,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                binding.firebaseAnalytics.logEventWithParam("selected_teldetra_web", null)
                AppHelper.openUrlSafely(binding.requireContext(), "https://app.example/en/astrology-consulting/")
            }
            else -> {
                NavHostFragment.findNavController(binding).navigateUp()
            }
        }
    }
}
