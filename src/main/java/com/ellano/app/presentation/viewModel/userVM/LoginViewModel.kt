/*
 * Runs a login or signup request and publishes its states. setServiceBody fills a shared parameter
 * map, then launches a coroutine that posts Loading(true), calls the repository with the login or
 * signup path, and posts Loading(false). Only a Success result becomes a state; errors and
 * messages come from the repository's live events.
 */
package com.ellano.app.presentation.viewModel.userVM

import androidx.lifecycle.viewModelScope

import com.ellano.app.core.utils.network.Resource
import com.ellano.app.model.userData.UserLoginData
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.ellano.app.utils.SingleLiveEvent

import g0.UserRepository

import kotlinx.coroutines.launch

import w.SharedPref

class LoginViewModel(private val repository: UserRepository) : BaseViewModel() {
    /**
     * Kept across calls: each call overwrites email, password and token, but a referralCode added
     * during signup stays in the map.
     */
    private val paramsMap = hashMapOf<String, Any>()
    val loginViewDataState = SingleLiveEvent<LoginViewDataState>()
    override val errorMessage: SingleLiveEvent<String> = repository.a()
    val message: SingleLiveEvent<String> = repository.b()

    var checkMail: Boolean = false
    var checkPassword: Boolean = false
    var checkPassword2: Boolean = false
    var checkBoxControl: Boolean = false

    private fun parseService(result: Resource<UserLoginData>) {
        // Any result other than Success posts nothing, so observers see only the two Loading
        // states.
        when (result) {
            is Resource.Success -> {
                val data = result.data
                loginViewDataState.value = LoginViewDataState.Success(data.copy())
            }
            else ->{}
        }
    }

    fun setAccessToken(accessToken: String, loginType: Int) {
        SharedPref.q(accessToken)
        SharedPref.z(true)
        // loginType 2 passes true; any other value passes false.
        if (loginType == 2) SharedPref.v(true)
        else SharedPref.v(false)
    }

    fun setServiceBody(email: String, password: String, isSignup: Boolean) {
        paramsMap["email"] = email
        paramsMap["password"] = password
        paramsMap["token"] = ""

        viewModelScope.launch {
            loginViewDataState.value = LoginViewDataState.Loading(true)
            if (!isSignup) {
                val result = repository.f(paramsMap, "/api/account/login")
                parseService(result)
            } else {
                val referralCode = SharedPref.h()
                // The key is added only when the value is non-null.
                if (referralCode != null) paramsMap["referralCode"] = referralCode
                val result = repository.f(consumerRequestObject = paramsMap, endOfUrl = "/api/account/signup")
                parseService(result)
                // Runs after the signup result is parsed, whether it succeeded or not.
                SharedPref.x(null)
            }
            loginViewDataState.value = LoginViewDataState.Loading(false)
        }
    }
}
