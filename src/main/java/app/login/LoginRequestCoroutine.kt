/*
 * Posts the view model's fields to the login or signup endpoint and holds the state flag true
 * while the request runs. On success it stores a new UserLoginData built from the reply's token,
 * name and register status. On failure it emits the repository's parse error message from a newly
 * launched coroutine.
 */
package app.login

import androidx.lifecycle.viewModelScope
import result.ApiResult
import result.SuccessResult
import com.ellano.app.model.userData.UserLoginData
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import util.ApiResults
import kotlinx.coroutines.launch
import network.HttpMethod
import app.preferences.AppPreferences

internal suspend fun loginRequest(viewModel: LoginViewModel, isRegister: Boolean) {
    viewModel.state.value = true
    val response: ApiResult =
        if (!isRegister) {
            viewModel.repository.request(viewModel.repository.apiService, HttpMethod.POST, "/api/account/login", UserLoginData::class.java, viewModel.fields, false, false, null)
        } else {
            // Only signup adds a stored referrer code to the fields. When no code is stored, the
            // fields are left unchanged, including any referralCode they already hold.
            AppPreferences.preferences.getString("user_referrer_code", null)?.let { referrerCode ->
                viewModel.fields["referralCode"] = referrerCode
            }
            viewModel.repository.request(viewModel.repository.apiService, HttpMethod.POST, "/api/account/signup", UserLoginData::class.java, viewModel.fields, false, false, null)
        }
    if (ApiResults.isSuccess(response)) {
        val data = (response as SuccessResult).data as UserLoginData
        viewModel.userLogin.value =
            UserLoginData(
                data.accesstoken,
                data.name,
                data.registerStatus
            )
    } else {
        // The message is read before the coroutine starts
        val message = viewModel.repository.parseErrorNotifier.value
        viewModel.viewModelScope.launch {
            emitUsername(viewModel, message)
        }
    }
    // The flag is reset after both branches, so it also clears after a failed request.
    viewModel.state.value = false
}
