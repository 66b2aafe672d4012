/*
 * Shows the login screen as a Compose view inside a Hilt fragment and sends its results to the
 * shared login handling. Pressing the login button calls LoginViewModel.login. The reply comes
 * back through userLogin, where a LaunchedEffect hands it to trackUser and LoginDataHandler.
 * Facebook and Google sign-ins arrive through the social view models' userName flows and are
 * routed by their register status. Server messages come through viewModel.messages, are shown as a
 * toast and are then reset to an empty string, so a repeated message fires again.
 */
package com.ellano.app.presentation.compose.ui.login

import app.login.HiltLoginFragment
import app.login.LoginDataHandler
import app.login.LoginNavigationAction
import androidx.compose.runtime.State
import com.ellano.app.model.userData.UserLoginData
import kotlinx.coroutines.coroutineScope
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.theme.AppFontFamily
import app.theme.MainTheme
import app.ui.button.DynamicButton
import app.ui.button.DynamicOutlinedButton
import app.ui.components.LoginLogo
import app.ui.dialog.AppHelper
import app.ui.textfield.DynamicTextField
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * screenName overrides the base fragment's property and defaults to "login".
 */
@AndroidEntryPoint
class LoginFragment(
    override val screenName:String = "login"
) : HiltLoginFragment() {


    /**
     * The result effects are declared before the layout, and each result flow is read here, so a
     * new value recomposes this function and starts its effect.
     */
    @Composable
    fun Content(
        context: Context,
        viewModel: LoginViewModel
    ) {
        val context1 = LocalContext.current

        // remember keeps the typed text across recompositions, but not across a configuration
        // change, which would need rememberSaveable.
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }


        // messages is a SharedFlow with no current value, so collectAsState needs the "" start
        // value, and "" also means there is nothing to show.
        val emailError by viewModel.messages.collectAsState(initial = "")
        val focusRequester = remember { FocusRequester() }
        // observeAsState gives a State<Boolean?>; the false start value is what makes the later
        // isLoading!! hold before the LiveData first emits.
        val isLoading by viewModel.loading.observeAsState(false)

        // userLogin starts as null, so no trackUser effect runs until a login reply is stored.
        val emailView by viewModel.userLogin.collectAsState()
        val userState1 by facebookLoginViewModel.userName.collectAsState()
        val userState2 by googleLoginViewModel.userName.collectAsState()
        // The State objects are passed on, not their values, so each handler reads the register
        // status current when its effect runs.
        val facebookUserState = facebookLoginViewModel.registerStatus.collectAsState()
        val googleLoginState = googleLoginViewModel.registerStatus.collectAsState()

        // The social view models are created by the reads above; the Facebook one registers its
        // login callback as it is created.
        // Keyed on the user value: trackUser runs again only when a different user arrives,
        // cancelling any run still active; null runs nothing.
        emailView?.let { user ->
            LaunchedEffect(user) {
                trackUser(viewModel, user)
            }
        }
        userState1?.let { facebookToken ->
            LaunchedEffect(facebookToken) {
                // If the register status is still null when this runs, the handler does nothing,
                // and the effect is keyed only on the token.
                handledFacebookLoginState(facebookUserState, facebookToken)
            }
        }
        userState2?.let { googleToken ->
            LaunchedEffect(googleToken) {
                handledGoogleLoginState(googleLoginState, googleToken)
                // The view model is the activity's, so a name left there would sign in again.
                googleLoginViewModel.userName.value = null
            }
        }
        if (emailError.isNotEmpty()) {
            // Keyed on the message text, so two different messages in a row each show a toast.
            LaunchedEffect(emailError) {
                AppHelper.showToast(context = context1, message = emailError)
                // The reset runs in viewModelScope and not in the effect's scope, because this
                // effect leaves composition as soon as "" arrives and would cancel a pending emit.
                viewModel.viewModelScope.launch {
                    viewModel.messages.emit("")
                }
            }
        }


        // FillBounds stretches the background drawable to the box size and does not keep its
        // aspect ratio.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(DrawableIds.signupbg),
                    contentScale = ContentScale.FillBounds
                ),
        )
        {
            // Box draws its children in order, so the scrolling Column below is drawn on top of
            // this.
            ShowContent(isLoading!!)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoginLogo()
                // With ImeAction.Next, the keyboard action moves focus to the password field,
                // which is the field carrying this focusRequester.
                DynamicTextField(
                    value = email,
                    onValueChange = { email = it },
                    label = { Text(text = context1.getString(StringIds.login_email)) },
                    imeAction = ImeAction.Next,
                    onImeAction = { focusRequester.requestFocus() }
                )
                Spacer(modifier = Modifier.height(8.dp))
                DynamicTextField(
                    value = password,
                    onValueChange = { password = it },
                    label = { Text(text = context1.getString(com.ellano.app.R.string.login_password)) },
                    imeAction = ImeAction.Done,
                    focusRequester = focusRequester
                )
                Spacer(modifier = Modifier.height(5.dp))
                // The LoginNavigationAction object is passed straight in as the click handler;
                // this link passes 0, and the register button passes 1.
                Text(
                    text = context1.getString(StringIds.forget_password),
                    modifier = Modifier
                        .padding(horizontal = 1.dp, vertical = 4.dp)
                        .align(Alignment.Start)
                        .clickable(onClick = LoginNavigationAction(this@LoginFragment, 0)),
                    color = Color.LightGray,
                    fontSize = 13.sp,
                    fontFamily = AppFontFamily
                )
                Spacer(modifier = Modifier.height(5.dp))
                // isRegister is false, so this sends the login request and not the signup; the
                // reply sets userLogin and restarts the trackUser effect.
                DynamicButton(
                    label = context1.getString(StringIds.login_email),
                    onClick = {
                        viewModel.login(email, password, false)
                    }
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = context1.getString(StringIds.or),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = Color.White
                )
                SocialLoginButtons()
                Text(
                    text = context1.getString(StringIds.sign_up_create_new_account),
                    modifier = Modifier
                        .padding(horizontal = 1.dp, vertical = 4.dp)
                        .align(Alignment.Start),
                    color = Color.LightGray,
                    fontSize = 13.sp,
                    fontFamily = AppFontFamily
                )
                Spacer(modifier = Modifier.height(2.dp))
                DynamicOutlinedButton(
                    label = context1.getString(StringIds.title_register),
                    onClick = LoginNavigationAction(this@LoginFragment, 1)
                )
                LoginProblemContent(context1)
            }
        }


    }

    /**
     * A login reply arrived: its token and flags are saved and the user is routed by its register
     * status.
     */
    suspend fun trackUser(viewModel: LoginViewModel, user: UserLoginData) {
        // coroutineScope waits for everything LoginDataHandler launches before trackUser returns.
        // If the LaunchedEffect is cancelled by a new user, that work is cancelled with it.
        coroutineScope { LoginDataHandler(viewModel, user, this@LoginFragment)(this) }
    }

    /**
     * A Facebook sign-in reply arrived (the account's name and its register status).
     */
    fun handledFacebookLoginState(registerStatus: State<Int?>, name: String) {
        // The "facebook" provider string and the status are passed to navigateAfterLogin; a null
        // status leaves the user on this screen.
        registerStatus.value?.let { navigateAfterLogin(name, "facebook", it, false) }
    }

    /**
     * A Google sign-in reply arrived (the account's name and its register status).
     */
    fun handledGoogleLoginState(registerStatus: State<Int?>, name: String) {
        // Same as the Facebook handler, except the provider string is "google".
        registerStatus.value?.let { navigateAfterLogin(name, "google", it, false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()

        return ComposeView(context).apply {
            // The composition, and with it the remembered fields and running effects, is disposed
            // when the fragment's view lifecycle is destroyed, not when the view is merely
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MainTheme {
                    // viewModel() resolves against the view tree's ViewModelStoreOwner, which for
                    // a fragment's ComposeView is the fragment, so LoginViewModel lives as long as
                    // this fragment.
                    Content(requireContext(), viewModel())
                }
            }
        }


    }


}
