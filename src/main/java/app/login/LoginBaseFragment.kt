/*
 * Shared base for login screens built on NavigationComposeFragment. It supplies composable pieces:
 * the approval checkbox, the social login buttons, and a login-problem link with its dialog. It
 * also holds the routing that runs after login. Google sign-in results come in through
 * signInLauncher and go to the Google view model. navigateAfterLogin turns a register status into
 * a LoginStep, reports that step to Firebase, Adjust, the Facebook logger and brazeEventManager,
 * and then navigates with the user name as an argument.
 */
package app.login

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import navigation.NavigationComposeFragment
import app.preferences.AppPreferences
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ellano.app.R
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel
import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel

abstract class LoginBaseFragment : NavigationComposeFragment() {

    val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, unlike the other two, so the instance that signInLauncher feeds is
     * shared with the activity and any fragment that asks for it there.
     */
    val googleLoginViewModel: GoogleLoginViewModel by activityViewModels()
    val facebookLoginViewModel: FacebookLoginViewModel  by viewModels ()

    @Composable
    fun ApprovalCheckbox(
        check: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        // The check state is not kept here: callers hold it and take changes back through
        // onCheckedChange. The terms link calls ShowContent(false).
        ApprovalCheckboxContent (
            checked = check,
            checkedText =  getString(R.string.check_approval),
            chuckChange = onCheckedChange,
            openTerms = { ShowContent (false) })
        Spacer(modifier = Modifier.height(5.dp))
    }

    @Composable
    fun SocialLoginButtons(signUp: Boolean = true){
        Spacer(modifier = Modifier.height(5.dp))
        // Disabled (terms not accepted) the buttons only show the contract toast.
        SocialButtonsContent (
            googleClick = SocialLoginAction(this, signUp, 0),
            facebookClick = SocialLoginAction(this, signUp, 1),
            googleText = getString(R.string.login_google),
            faceBookText = getString(R.string.login_face))
        Spacer(modifier = Modifier.height(8.dp))
    }


    @Composable
    fun LoginProblemContent(context: Context) {
        val showDialog = remember { mutableStateOf(false) } // Track dialog visibility

        val fullText = context. getString (R.string.any_problem_login)

        // A tap on the text only sets showDialog to true. The dialog below reads that state, so it
        // recomposes open, and both of its buttons set it back to false.
        LoginProblemText(
            fullText = fullText,
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 10.sp.value,
            onClick = { showDialog.value = true } )

        LoginProblemDialog(
            show = showDialog.value,
            onDismiss = { showDialog.value = false },
            onConfirm = { showDialog.value = false },
            title = null,
            bodyContent = context.getString (R.string.any_problem_login_description) )
    }

    /**
     * Registered as a property initializer because activity result callers must be registered
     * before the fragment is started; the Google sign-in result goes to its view model.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        googleLoginViewModel.handleOnActivityResult(result.resultCode, result.data)
    }

    @Composable
    fun LoginProblemDialog (
        show: Boolean,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        title: String?,
        bodyContent: String) {

        // Nothing is composed while show is false. A back press or a tap outside calls
        // onDismissRequest, which runs the same onDismiss as the cancel button.
        if (show) {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = onConfirm) { Text(getString(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(getString(android.R.string.cancel)) } },
                title = { Text("") },
                text = { Text(bodyContent) },
                backgroundColor = Color(0xFF002034))
        }
    }

    fun navigateAfterLogin(
        name: String,
        type: String,
        registerStatus: Int,
        login: Boolean
    ) {
        // Status 1 maps to profile complete, 2 to login, 3 to profile incomplete, and 4 to web
        // sign-up, which also marks the user as logged in. Any other value, including 0 or a
        // negative number, falls back to profile complete.
        val item  = when(registerStatus) {
            1 -> LoginStep.LOGIN_PROFILE_COMPLETE
            2 ->LoginStep. LOGIN
            3 -> LoginStep. LOGIN_PROFILE_INCOMPLETE
            4 -> {
                AppPreferences.setUserLogin (true)
                LoginStep.LOGIN_WEB
            }
            else -> LoginStep.LOGIN_PROFILE_COMPLETE
        }

            // This when has no else branch, so it must list every LoginStep value; a new step
            // cannot compile until it gets a label here.
            val itemAuth = when(item) {
                LoginStep.LOGIN -> "login"
                LoginStep.LOGIN_PROFILE_COMPLETE -> "signup"
                LoginStep.LOGIN_WEB -> "signup_web"
                LoginStep.LOGIN_PROFILE_INCOMPLETE -> "login_profile_incomplete"
            }

            val analyticsEvent = when(item) {
                LoginStep. LOGIN -> "login"
                else -> "sign_up"
            }

            // Adjust receives one event token for plain login and another for every other step.
            when (item) {
                LoginStep. LOGIN -> Adjust.trackEvent(AdjustEvent("pj95e7"))
                else -> Adjust.trackEvent(AdjustEvent("9zf7na"))
            }

            firebaseAnalytics.logEventWithParam(itemAuth, "signup_method" to type)

            val bundle =  bundleOf("method" to type)

            eventTracker.facebookLogger?.logEvent(analyticsEvent, bundle)

            brazeEventManager.logEvent("signup", mapOf("login_method" to type))

        val navController = findNavController( )
        val args = Bundle().apply {
            putString("userName", name)
        }

        // When login is true, the register-side action ids are used; otherwise the login-side
        // ones. Example: status 2 with login false gives LOGIN, logs an extra "login" analytics
        // event, and opens the login home screen if notification permission is granted, else the
        // notification screen. Status 3 instead goes to profile completion.
        val actionId = if (login)
            when(item) {
                LoginStep.LOGIN -> if (notificationManager.isPermissionGranted()) R.id.action_registerFragment_to_homeFragment
                    else R.id.action_registerFragment_to_notification_fragment
                else -> R.id.action_registerFragment_to_profileComplete
            }
        else when(item) {
            LoginStep. LOGIN -> {
                firebaseAnalytics.analytics.logEvent("login", null)
                if (notificationManager.isPermissionGranted()) R.id.action_loginFragment_to_login_home_fragment
                else R.id.action_loginFragment_to_notification_fragment
            }
            else -> R.id.action_loginFragment_to_profileComplete
        }

        // navigate throws IllegalArgumentException when the action cannot be resolved from the
        // current destination; the error is recorded rather than crashing the app.
        try {
            navController. navigate(actionId, args, null)
        } catch (e: IllegalArgumentException) {
            firebaseAnalytics.recordCrash("NavigationError", e)
        }
    }
}
