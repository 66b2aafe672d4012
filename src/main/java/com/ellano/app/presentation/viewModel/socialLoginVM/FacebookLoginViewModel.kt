package com.ellano.app.presentation.viewModel.socialLoginVM

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.ExternalLoginApiClient
import app.auth.login.facebookLoginCoroutine
import app.logging.core.Log2
import app.preferences.AppPreferences
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Facebook sign-in: the screen starts [loginManager] with [callbackManager]; the access token of
 * a successful login is sent to POST /api/account/external-login ([facebookLoginCoroutine]).
 */
@HiltViewModel
class FacebookLoginViewModel @Inject constructor(
    val apiClient: ExternalLoginApiClient,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val loginManager: LoginManager = LoginManager.getInstance()
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * The register status of the signed-in account; the login screens route by it.
     */
    val registerStatus = MutableStateFlow<Int?>(null)

    /**
     * The account's name from the reply, handed on to the next screen.
     */
    val userName = MutableStateFlow<String?>(null)

    init {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                signInWithAccessToken(result.accessToken.token)
            }

            override fun onCancel() {
                Log2.info("Facebook login cancelled")
            }

            override fun onError(error: FacebookException) {
                Log2.error("Facebook Login Error")
            }
        })
    }

    /**
     * Sends the access token with the provider name and any stored referral code.
     */
    fun signInWithAccessToken(accessToken: String) {
        val params = hashMapOf<String, Any?>("token" to accessToken, "provider" to "facebook")
        AppPreferences.preferences.getString("user_referrer_code", null)?.let { params["referralCode"] = it }
        viewModelScope.launch { facebookLoginCoroutine(this@FacebookLoginViewModel, params) }
    }

    override fun onCleared() {
        loginManager.unregisterCallback(callbackManager)
    }
}
