/*
 * Builds the e-mail sign-up screen in Compose, hosted in a ComposeView that onCreateView returns.
 * RegisterContent keeps the field text and the terms flag in remembered state and observes the
 * login view model and the two social view models. It reacts to their results through keyed
 * LaunchedEffects. The register button sends the field values to processRegister, which validates
 * them before calling the view model. Social replies go through handleSocialSignUp. Messages from
 * the view model become toasts and are then reset to "".
 */
package com.ellano.app.presentation.compose.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.login.HiltRegisterFragment
import app.helpers.InputValidator
import android.widget.Toast
import app.login.saveLoginData
import app.resources2.DrawableIds
import app.theme.AppFontFamily
import app.theme.MainTheme
import app.ui.button.DynamicButton
import app.ui.components.LoginLogo
import app.ui.dialog.AppHelper
import app.ui.textfield.DynamicTextField
import com.ellano.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Screen for creating an account with e-mail and password.
 */
@AndroidEntryPoint
class RegisterFragment(
    override val screenName: String = "register"
) : HiltRegisterFragment() {

    @Composable
    fun RegisterContent(
        context: Context?,
        viewModel: LoginViewModel
    ) {
        // Strings and toasts use this composition context rather than the nullable context
        // parameter.
        val currentContext = LocalContext.current

        // remember keeps these values across recompositions only, so the typed text is not saved
        // when the activity is recreated.
        val email = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val confirmPassword = remember { mutableStateOf("") }
        // The terms checkbox; the same value gates the register button and the social buttons.
        val agreed = remember { mutableStateOf(false) }

        // The initial "" means no toast is shown before the flow emits anything.
        val message by viewModel.messages.collectAsState(initial = "")

        // The email IME action focuses password, and password's IME action focuses confirm.
        val passwordFocusRequester = remember { FocusRequester() }
        val confirmPasswordFocusRequester = remember { FocusRequester() }

        val isLoading by viewModel.loading.observeAsState(false)
        // This is null until a signup reply arrives, so the save effect below does not run before
        // then.
        val loginData by viewModel.userLogin.collectAsState()
        val facebookName by facebookLoginViewModel.userName.collectAsState()
        val googleName by googleLoginViewModel.userName.collectAsState()
        // These are kept as State objects rather than delegated values, so handleSocialSignUp
        // reads the status as it is when the effect runs, not as it was at composition.
        val facebookStatus = facebookLoginViewModel.registerStatus.collectAsState()
        val googleStatus = googleLoginViewModel.registerStatus.collectAsState()

        // Keyed on the signup reply, so saving and routing run once per reply.
        loginData?.let { userLoginData ->
            LaunchedEffect(userLoginData) {
                // The effect is keyed on the reply object, so an equal reply arriving again does
                // not save a second time.
                saveLoginData(viewModel, userLoginData, this@RegisterFragment)
            }
        }
        // The effect key is only the name. A later status change for the same name does not rerun
        // it.
        facebookName?.let { name ->
            LaunchedEffect(name) {
                // If the status is still null when this runs, handleSocialSignUp does nothing.
                handleSocialSignUp(facebookStatus, name, "facebook")
            }
        }
        googleName?.let { name ->
            LaunchedEffect(name) {
                handleSocialSignUp(googleStatus, name, "google")
                // The view model is the activity's, so a name left there would sign up again.
                googleLoginViewModel.userName.value = null
            }
        }

        // Emitting "" clears the shown message, so the toast is not shown again on the next
        // recomposition.
        if (message.isNotEmpty()) {
            LaunchedEffect(message) {
                // Because the effect is keyed on the text, only a change to a different message,
                // or the reset to "" between two messages, shows a new toast.
                AppHelper.showToast(context = currentContext, message = message)
                // The reset is launched in the view model's scope, so it is not tied to this
                // effect, which leaves the composition once the message becomes "".
                viewModel.viewModelScope.launch {
                    viewModel.messages.emit("")
                }
            }
        }

        // Box stacks its children in order, so the Column below is drawn over ShowContent. The
        // background image is cropped to fill the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(DrawableIds.signupbg), contentScale = ContentScale.Crop)
        ) {
            // ShowContent receives the loading flag observed from the view model.
            ShowContent(isLoading!!)

            // The padding comes after verticalScroll, so it applies inside the scrolled content.
            // The form scrolls when it is taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoginLogo()

                // The email field has no focus requester of its own; its Next action moves focus
                // to the password field.
                DynamicTextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    label = { Text(text = currentContext.getString(R.string.email)) },
                    imeAction = ImeAction.Next,
                    onImeAction = { passwordFocusRequester.requestFocus() }
                )

                // align(Start) overrides the column's centred alignment for this hint only.
                Text(
                    text = currentContext.getString(R.string.min_pas_req),
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .align(Alignment.Start),
                    color = Color.Gray,
                    fontSize = 11.sp,
                    fontFamily = AppFontFamily
                )

                Spacer(modifier = Modifier.height(2.dp))

                DynamicTextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    label = { Text(text = currentContext.getString(R.string.password)) },
                    imeAction = ImeAction.Next,
                    onImeAction = { confirmPasswordFocusRequester.requestFocus() },
                    focusRequester = passwordFocusRequester
                )

                Spacer(modifier = Modifier.height(8.dp))

                // This is the last field. Done passes no onImeAction here, so focus is not moved
                // further.
                DynamicTextField(
                    value = confirmPassword.value,
                    onValueChange = { confirmPassword.value = it },
                    label = { Text(text = currentContext.getString(R.string.confirm_password)) },
                    imeAction = ImeAction.Done,
                    focusRequester = confirmPasswordFocusRequester
                )

                // The checkbox writes the same state that the register button and the social
                // buttons read.
                ApprovalCheckbox(agreed.value) { agreed.value = it }

                // The lambda reads the state values at click time, so the latest text and checkbox
                // value are validated.
                DynamicButton(
                    label = currentContext.getString(R.string.register_mail),
                    onClick = { processRegister(currentContext, viewModel, email.value, password.value, confirmPassword.value, agreed.value) }
                )

                Spacer(modifier = Modifier.height(5.dp))

                // The two dividers have weight 1f each, so they split the width left over after
                // the "or" text equally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HorizontalDivider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = Color.LightGray
                    )
                    Text(
                        text = currentContext.getString(R.string.or),
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = Color.LightGray,
                        fontSize = 13.sp,
                        fontFamily = AppFontFamily
                    )
                    HorizontalDivider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = Color.LightGray
                    )
                }

                // The social buttons receive the agreement flag as their only argument.
                SocialLoginButtons(agreed.value)

                // Popping the back stack returns to whichever screen opened this one.
                Text(
                    text = currentContext.getString(R.string.have_account),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .clickable { parentFragmentManager.popBackStack() },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = AppFontFamily
                )

                LoginProblemContent(currentContext)
            }
        }
    }

    /**
     * The checks short-circuit in order: email, then password length, then match. Agreement is
     * checked only after every field passes; unchecked, a toast is shown and nothing is sent.
     */
    fun processRegister(context: Context, viewModel: LoginViewModel, email: String, password: String, confirmPassword: String, agreed: Boolean) {
        // Example: a valid e-mail with a too-short password stops here. The match check and the
        // agreement check are never reached, and login is not called.
        if (InputValidator.validateEmail(context, email) &&
            InputValidator.validatePasswordLength(context, password) &&
            InputValidator.validatePasswordMatch(context, password, confirmPassword)
        ) {
            if (!agreed) {
                // The toast text comes from R.string.secret_contract.
                Toast.makeText(context, context.getString(R.string.secret_contract), Toast.LENGTH_SHORT).show()
            } else viewModel.login(email, password, true)
        }
    }

    /**
     * A Google or Facebook sign-up reply arrived (the account's name and its register status);
     * the register screen's actions route it.
     */
    fun handleSocialSignUp(registerStatus: State<Int?>, name: String, method: String) {
        // A null status leaves the reply unhandled. Otherwise the name, the method label and the
        // status go to navigateAfterLogin with true as the last argument.
        registerStatus.value?.let { navigateAfterLogin(name, method, it, true) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's UI is a single ComposeView; no layout XML is inflated.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MainTheme {
                    // viewModel() resolves from the view tree's ViewModelStoreOwner, so the same
                    // LoginViewModel instance survives recomposition.
                    RegisterContent(requireContext(), viewModel())
                }
            }
        }
    }
}
