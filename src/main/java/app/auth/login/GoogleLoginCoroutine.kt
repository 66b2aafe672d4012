/*
 * Posts Google sign-in parameters to the external-login endpoint. Only on a success result does it
 * record a signup event tagged google, clear the referrer code, store the login flags and token in
 * AppPreferences, and expose the status and name through the view model.
 */
package app.auth.login

import app.preferences.AppPreferences
import com.ellano.app.model.loginData.RegisterDeviceData
import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel
import network.HttpMethod
import result.SuccessResult
import java.util.HashMap

suspend fun googleLoginCoroutine(
    viewModel: GoogleLoginViewModel,
    params: HashMap<String, Any?>) {
    val apiClient = viewModel.apiClient
    when (val response = apiClient.request(
        apiClient.client, HttpMethod.POST, "/api/account/external-login",
        RegisterDeviceData::class.java, params
    )) {
        is SuccessResult -> {
            // The cast assumes the success payload is the RegisterDeviceData type passed to the
            // request.
            val data = response.data as RegisterDeviceData
            viewModel.analytics.logEventWithParam("signup", Pair("signup_method", "google"))
            AppPreferences.putValue(null, "user_referrer_code")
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
