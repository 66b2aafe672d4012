package app.auth.login

import app.preferences.AppPreferences
import com.ellano.app.model.loginData.RegisterDeviceData
import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel
import result.SuccessResult
import java.util.HashMap

suspend fun googleLoginCoroutine(
    viewModel: GoogleLoginViewModel,
    params: HashMap<String, Any?>) {
    // Any non-success result is ignored, so no preference or view-model state changes.
    when (val response = viewModel.apiClient.requestPost<RegisterDeviceData>(
        "/api/account/external-login",
        params = params
    )) {
        is SuccessResult -> {
            viewModel.analytics.track("signup", Pair("signup_method", "google"))
            // The referrer code is cleared on each successful login.
            AppPreferences.putValue(null, "user_referrer_code")
            // registerStatus 2 sets the update-login flag; any other value clears it.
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
