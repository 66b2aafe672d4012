package com.ellano.app.presentation.viewModel.userVM

import androidx.lifecycle.viewModelScope
import app.auth.LogoutApiClient
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import userops.LogoutCallback
import userops.LogoutRequest
import util.ApiResults
import javax.inject.Inject

/**
 * Logs the user out on the server and then clears the stored session ([LogoutCallback]).
 */
@HiltViewModel
class LogoutViewModel @Inject constructor(
    val repository: LogoutApiClient,
    val signInClient: GoogleSignInClient
) : BaseViewModel() {

    /**
     * Runs on viewModelScope; state is true until the reply is handled.
     */
    fun logout() {
        state.value = true
        viewModelScope.launch {
            val response = LogoutRequest(this@LogoutViewModel)()
            LogoutCallback(if (ApiResults.isSuccess(response)) 0 else 1, this@LogoutViewModel)(response)
        }
    }
}
