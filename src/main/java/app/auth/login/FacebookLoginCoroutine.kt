package app.auth.login

import app.preferences.AppPreferences
import com.ellano.app.model.loginData.RegisterDeviceData
import com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel
import result.SuccessResult
import java.util.HashMap

/**
 * Runs on a success result only; a failed or non-success response leaves preferences and
 * view-model state unchanged.
 */
suspend fun facebookLoginCoroutine(viewModel: FacebookLoginViewModel,
                                   params: HashMap<String, Any?>) {
    when (val response = viewModel.apiClient.requestPost<RegisterDeviceData>(
        "/api/account/external-login",
        params = params
    )) {
        is SuccessResult -> {
            viewModel.analytics.track("signup", Pair("signup_method", "facebook"))
            // The stored referrer code is cleared on every successful login.
            AppPreferences.putValue(null, "user_referrer_code")
            // The update-login flag is set only when registerStatus is 2; any other value clears
            // it.
            if (response.data.registerStatus == 2) AppPreferences.setUserUpdateLogin(true)
            else AppPreferences.setUserUpdateLogin(false)
            viewModel.registerStatus.value = response.data.registerStatus
            AppPreferences.setUserLogin(true)
            AppPreferences.putValue(response.data.accesstoken, "accesToken")
            viewModel.userName.value = response.data.name

        }

        else -> {
        }
    }
}
