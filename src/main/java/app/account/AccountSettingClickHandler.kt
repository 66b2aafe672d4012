/*
 * Turns a settings-screen click into an action chosen by the kind fixed at construction. Kinds 0,
 * 3 and 4 navigate to a destination, and 5 navigates up. Kinds 1 and 2 show a dialog through the
 * parent fragment's child fragment manager, and 2 logs an analytics event first. Any other kind
 * reloads the user detail when its argument is true.
 */
package app.account

import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding
import ui.language.DialogSource
import app.ui.citysearch.LanguageSelectDialog
import com.ellano.app.R
class AccountSettingClickHandler(
    private val binding: AccountSettingFragmentBinding,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.findNavController().navigate(R.id.deleteAccountFragment)

            1 -> {
                val dialog = DateFormatDialog(binding)
                dialog.show(binding.requireParentFragment().childFragmentManager, "DateFormat Dialog")
            }

            2 -> {
                val analytics = binding.firebaseAnalytics
                analytics.logEventWithParam("click_change_language", null)
                val dialog = LanguageSelectDialog(binding, DialogSource.SETTING)
                dialog.show(binding.requireParentFragment().childFragmentManager, "Language Dialog")
            }

            3 -> binding.findNavController().navigate(R.id.changePassword)

            4 -> binding.findNavController().navigate(R.id.subscriptionDetailFragment)

            5 -> {
                binding.findNavController().navigateUp()
            }

            else -> {
                // Other kinds need a non-null Boolean argument, because the cast throws for
                // anything else; false does nothing.
                if (value as Boolean) {
                    binding.userViewModel.getUserDetail()
                }
            }
        }
    }
}
