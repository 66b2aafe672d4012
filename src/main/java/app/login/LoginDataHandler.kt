/*
 * Suspend handler for a successful email login. It stores the access token under the "accesToken"
 * key and marks the user as logged in. It sets the update-login flag only when registerStatus is
 * 2. It then calls the fragment's navigateAfterLogin with method "mail" and login false, so the
 * login-side navigation actions are chosen and a null name becomes "".
 */
package app.login

import app.preferences.AppPreferences
import com.ellano.app.model.userData.UserLoginData
import com.ellano.app.presentation.compose.ui.login.LoginFragment
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginDataHandler(private val viewModel: LoginViewModel,
                                private val loginData: UserLoginData,
                                private val fragment: LoginFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accessToken = loginData.accesstoken
        val registerStatus = loginData.registerStatus

        AppPreferences.putValue(accessToken, "accesToken")

        AppPreferences.setUserLogin (true)

        if (registerStatus == 2) {
            AppPreferences.setUserUpdateLogin(true)
        } else {
            AppPreferences.setUserUpdateLogin(false)
        }

        val userName = loginData.name ?: ""
        with(fragment) {
            navigateAfterLogin (userName, "mail", loginData.registerStatus, false)
        }
    }
}
