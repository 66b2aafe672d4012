/*
 * Applies a logout outcome to LogoutViewModel: kind 0 clears the stored session and signs out, and
 * any other kind logs an error. Both paths set state to false.
 */
package userops

import com.selnodex.Selnodex
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import app.logging.core.Log2
import app.preferences.AppPreferences

class LogoutCallback(private val kind: Int, private val viewModel: LogoutViewModel) {
    operator fun invoke(result: Any) {
        when(kind) {
            // Logout succeeded: clear the stored session and sign out of the linked services
            0 -> {
                viewModel.state.value = false
                // Session values are overwritten with null, false or an empty string under their
                // keys.
                AppPreferences.putValue(null, "accesToken")
                AppPreferences.setUserLogin(false)
                AppPreferences.setUserUpdateLogin(false)
                AppPreferences.putValue(false, "isWebUser")
                AppPreferences.saveObject(null, "userDataVo")
                AppPreferences.putValue("", "user_name")
                // The completion listener and the logout lambda are empty, so the outcome of these
                // sign-outs is not checked.
                viewModel.signInClient.revokeAccess()
                    .addOnCompleteListener {    }
                Selnodex.logout { }
            }
            else -> {
                Log2.error("Error notification service")
                viewModel.state.value = false
            }
        }
    }
}
