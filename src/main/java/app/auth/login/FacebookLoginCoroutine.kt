/*
 * Signs in through the external-login endpoint with Facebook parameters. On a success result it
 * logs a signup event, clears the stored referrer code, sets the login flags and saves the access
 * token in AppPreferences, then publishes the register status and name to the view model. Any
 * other result changes nothing.
 */
package app.auth.login

import app.preferences.AppPreferences
import com.ellano.app.model.loginData.RegisterDeviceData
import com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel
import network.HttpMethod
import result.SuccessResult
import java.util.HashMap

suspend fun facebookLoginCoroutine(viewModel: FacebookLoginViewModel,
                                   params: HashMap<String, Any?>) {
    val apiClient = viewModel.apiClient
    when (val response = apiClient.request(
        apiClient.client, HttpMethod.POST, "/api/account/external-login",
        RegisterDeviceData::class.java, params
    )) {
        is SuccessResult -> {
            val data = response.data as RegisterDeviceData
            viewModel.analytics.logEventWithParam("signup", Pair("signup_method", "facebook"))
            AppPreferences.putValue(null, "user_referrer_code")
            // A registerStatus of 2 sets the update-login flag to true; any other value, such as
            // 1, sets it to false.
            if (data.registerStatus == 2) AppPreferences.setUserUpdateLogin(true)
            else AppPreferences.setUserUpdateLogin(false)
            viewModel.registerStatus.value = data.registerStatus
            AppPreferences.setUserLogin(true)
            AppPreferences.putValue(data.accesstoken, "accesToken")
            viewModel.userName.value = data.name

        }

        else -> {
        }
    }
}
