/*
 * Saves a login result: it stores the token, marks the user logged in and sets the update flag
 * from the register status, then passes the name and status to the fragment for navigation.
 */
package app.login

import com.ellano.app.model.userData.UserLoginData
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import com.ellano.app.presentation.compose.ui.login.RegisterFragment
import app.preferences.AppPreferences

internal suspend fun saveLoginData(viewModel: LoginViewModel, userLogin: UserLoginData, fragment: RegisterFragment) {
    val token    = userLogin.accesstoken
    val reqCode  = userLogin.registerStatus
    // save
    AppPreferences.putValue(token, "accesToken")
    AppPreferences.setUserLogin(true)
    // Only a register status of exactly 2 sets the update flag; any other value, for example 1,
    // clears it.
    if (reqCode == 2) {
        AppPreferences.setUserUpdateLogin(true)
    } else {
        AppPreferences.setUserUpdateLogin(false)
    }
    // A null name becomes an empty string before navigation.
    val name        = userLogin.name.orEmpty()
    fragment.navigateAfterLogin(name, "mail", userLogin.registerStatus, true)
}
