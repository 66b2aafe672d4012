/*
 * Handles a result message from the reset-password flow by showing it as a toast. Variant 0, which
 * is attached to success events, also navigates to the login destination and then clears the
 * stored login flag; any other variant shows only the toast.
 */
package app.auth.ui

import app.ui.dialog.AppHelper
import app.resources2.ResourceIds
import app.preferences.AppPreferences
import com.ellano.app.presentation.compose.ui.forgotPassword.ResetPasswordFragment
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

class ResetPasswordResultHandler(val fragment: ResetPasswordFragment, val variant: Int) :
    Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(message: String?) {
        when (variant) {
            0 -> {
                AppHelper.showToast(fragment.requireContext(), message)
                NavHostFragment.findNavController(fragment)
                    .navigate(ResourceIds.loginFragment, null, null)
                AppPreferences.setUserLogin(false)
            }
            else -> {
                AppHelper.showToast(fragment.requireContext(), message)
            }
        }
    }
}
