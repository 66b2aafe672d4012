package com.ellano.app.presentation.viewModel.socialLoginVM

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.ExternalLoginApiClient
import app.auth.login.GoogleSignInResultCoroutine
import app.auth.login.googleLoginCoroutine
import app.preferences.AppPreferences
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Google sign-in: the sign-in intent comes from [client]; the ID token of the returned account is
 * sent to POST /api/account/external-login, whose reply logs the user in ([googleLoginCoroutine]).
 */
@HiltViewModel
class GoogleLoginViewModel @Inject constructor(
    val client: GoogleSignInClient,
    val apiClient: ExternalLoginApiClient,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * The register status of the signed-in account; the login screens route by it.
     */
    val registerStatus = MutableStateFlow<Int?>(null)

    /**
     * The account's name from the reply, handed on to the next screen.
     */
    val userName = MutableStateFlow<String?>(null)

    fun googleSignIn(): Intent = client.signInIntent

    /**
     * Only an OK result that carries data is handled.
     */
    fun handleOnActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModelScope.launch { handleSignInResult(data) }
        }
    }

    /**
     * Reads the signed-in account from the result intent and signs in with its ID token.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleSignInResult(data: Intent) {
        coroutineScope(GoogleSignInResultCoroutine(data, this) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sends the ID token with the provider name and any stored referral code.
     */
    fun signInWithIdToken(idToken: String?) {
        val params = hashMapOf<String, Any?>("token" to idToken, "provider" to "google")
        AppPreferences.preferences.getString("user_referrer_code", null)?.let { params["referralCode"] = it }
        viewModelScope.launch { googleLoginCoroutine(this@GoogleLoginViewModel, params) }
    }
}
