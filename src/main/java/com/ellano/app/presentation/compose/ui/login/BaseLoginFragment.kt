/*
 * Shared base for login and signup screens that holds the view models for the form, Google sign-in
 * and Facebook sign-in, draws a consent checkbox and social sign-in buttons in Compose, and routes
 * the user onward after a login. The social buttons start a sign-in only when the consent flag
 * passed to SocialMediaLogin is true. Otherwise they show a toast. Google's result returns through
 * a launcher registered when the fragment is built, which hands it to the activity-scoped Google
 * view model. Subclasses call loginNavigation after a successful login to log analytics and
 * navigate.
 */
package com.ellano.app.presentation.compose.ui.login

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ellano.app.R
import com.ellano.app.presentation.compose.BaseComposeFragment
import com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel
import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel
import com.microsoft.clarity.t5.b
import app.ui.dialog.AppHelper

abstract class BaseLoginFragment : BaseComposeFragment() {
    val registerViewModel: LoginViewModel by viewModels()
    // Scoped to the host activity
    val googleLoginViewModel: GoogleLoginViewModel by activityViewModels()
    /**
     * Fragment-scoped, so its callback manager lives only as long as this screen.
     */
    val facebookLoginViewModel: FacebookLoginViewModel by viewModels()


    /**
     * Registering in a property initializer runs at construction, before the fragment is created,
     * which the activity-result API requires.
     */
    private var googleLoginResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            googleLoginViewModel.handleOnActivityResult(it.resultCode, it.data)
        }

    /**
     * This only warns. Each caller must still test the flag itself to skip the sign-in.
     */
    private fun isCheckedError(isChecked: Boolean) {
        if (!isChecked) AppHelper.showToast(requireContext(), getString(R.string.secret_contract))
    }

    private fun logFirebaseAndFacebookEvents(param: String, type: b) {
        // LOGIN and SIGNUP_HOME both log as a login; any other type, such as SIGNUP, logs "signup"
        // here and "sign_up" for Facebook.
        val firebaseEvent =
            if (type == b.LOGIN || type == b.SIGNUP_HOME) "login" else "signup"
        val facebookEvent =
            if (type == b.LOGIN || type == b.SIGNUP_HOME) "login" else "sign_up"

        with(firebaseAnalytics) {
            g(
                "login_method",
                param
            )
            d(firebaseEvent, "signup_method" to param)
        }
        facebookEventUtil.c(facebookEvent, "method" to param)
    }


    @Composable
    fun CheckBox(checkedState: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Spacer(modifier = Modifier.height(5.dp))
        // The last lambda opens the shared web view, passing a fixed policy page under the "url"
        // key.
        com.microsoft.clarity.x5.b(checkedState, getString(R.string.check_approval), onCheckedChange,{
            val bundle = bundleOf("url" to "https://legal.example/privacy-policy/")
            findNavController().navigate(R.id.action_shared_webviewFragment,bundle)
        })
        Spacer(modifier = Modifier.height(5.dp))
    }

    @Composable
    fun SocialMediaLogin(isCheckedState: Boolean = true) {
        Spacer(modifier = Modifier.height(5.dp))
        com.microsoft.clarity.t5.b(
            {
                isCheckedError(isCheckedState)
                if (isCheckedState) {
                    val googleSignInIntent = googleLoginViewModel.googleSignIn()
                    googleLoginResultLauncher.launch(googleSignInIntent)
                }
            }, {
                isCheckedError(isCheckedState)
                if (isCheckedState) {
                    // Asks for public_profile and email; the result goes to the view model's
                    // callback manager.
                    facebookLoginViewModel.loginManager.logInWithReadPermissions(
                        this@BaseLoginFragment, facebookLoginViewModel.mCallbackManager,
                        listOf("public_profile", "email")
                    )
                }
            }, getString(R.string.login_google), getString(R.string.login_face)
        )
        Spacer(modifier = Modifier.height(8.dp))
    }


    fun loginNavigation(name: String, loginType: String, type: b) {
        // Events are logged before navigating, with loginType as the method.
        logFirebaseAndFacebookEvents(loginType, type)
        val bundle = bundleOf("userName" to name)
        // Every value maps to exactly one action, so no else branch is needed.
        val actionId = when (type) {
            b.LOGIN -> R.id.action_loginFragment_to_profileFragment
            b.LOGIN_PROFILE_COMPLETE -> R.id.action_loginFragment_to_profileCompleteFragment
            b.SIGNUP_HOME -> R.id.action_shared_profileFragment
            b.SIGNUP -> R.id.action_shared_profileCompleteFragment
        }
        findNavController().navigate(actionId, bundle)
    }
}
