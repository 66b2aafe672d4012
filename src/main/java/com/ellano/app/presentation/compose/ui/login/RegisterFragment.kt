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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import base.BaseComposeFragment
import buttons.PrimaryButton
import com.ellano.app.R
import components.InputField
import components.LinkText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import theme.fontRegular
import app.ui.dialog.AppHelper

/**
 * Screen for creating an account with e-mail and password.
 */
@AndroidEntryPoint
class RegisterFragment(
    private val screenName: String = "register"
) : BaseComposeFragment() {

    @Composable
    fun RegisterContent(
        context: Context,
        viewModel: LoginViewModel
    ) {
        val currentContext = LocalContext.current

        // Local state for form fields
        var email by remember { mutableStateOf("") }
        // Field values are held with remember, so they survive recomposition but not a
        // configuration change or re-creation of the view.
        var password by remember { mutableStateOf("") }
        var confirmPassword by remember { mutableStateOf("") }
        // Starts true; AgreementCheckbox toggles it, and the same value is passed to
        // processRegister and SocialLoginSection.
        var isLoading by remember { mutableStateOf(true) }

        // The initial empty string keeps the message block below inactive until the flow emits.
        val state by viewModel.messages.collectAsState(initial = "")

        // Remembered so the same requesters stay attached across recompositions. The email IME
        // action focuses password, and password's IME action focuses confirm.
        val passwordFocusRequester = remember { FocusRequester() }
        val confirmPasswordFocusRequester = remember { FocusRequester() }

        val loading by viewModel.loading.collectAsStateWithLifecycle()
        val loginData by viewModel.loginData.collectAsState()
        val facebookToken by facebookViewModel.token.collectAsState()
        val googleToken by googleViewModel.token.collectAsState()
        val facebookResult by facebookViewModel.result.collectAsState()
        val googleResult by googleViewModel.result.collectAsState()

        // The lambda is rebuilt on each recomposition, so it sends the current field values and
        // the current flag.
        val onRegister: () -> Unit = {
            viewModel.processRegister(currentContext, email, password, confirmPassword, isLoading)
        }

        // Keyed on the login data, so the API login restarts only when a different non-null value
        // arrives. A null value takes the effect out of composition and cancels it.
        loginData?.let { userLoginData ->
            LaunchedEffect(userLoginData) {
                viewModel.triggerLoginViaApi(userLoginData, this@RegisterFragment)
            }
        }

        // Keyed on the token alone. facebookResult is read when the effect starts, so a later
        // change to the result with the same token does not rerun it.
        facebookToken?.let {
            LaunchedEffect(it) {
                handleFacebookLoginResult(it, facebookResult)
            }
        }

        // Same keying as the Facebook effect: a new googleResult with an unchanged token does not
        // rerun the handler.
        googleToken?.let {
            LaunchedEffect(it) {
                handleGoogleLoginResult(it, googleResult)
            }
        }

        // This block runs during composition rather than in an effect, so the toast and the
        // saveLoginData launch repeat on every recomposition while messages holds a non-empty
        // string.
        if (state.isNotEmpty()) {
            AppHelper.showToast(currentContext, state)
            viewModel.viewModelScope.launch {
                viewModel.saveLoginData()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(R.drawable.signupbg), contentScale = ContentScale.Crop)
        ) {
            LoadingIndicator(loading)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RegisterHeader()

                InputField(
                    value = email,
                    onValueChange = { email = it },
                    label = { Text(text = currentContext.getString(R.string.email)) },
                    keyboardType = KeyboardType.Email,
                    onImeAction = { passwordFocusRequester.requestFocus() }
                )

                Text(
                    text = currentContext.getString(R.string.min_pas_req),
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .align(Alignment.Start),
                    color = Color.Gray,
                    fontSize = 11.sp,
                    fontFamily = fontRegular
                )

                Spacer(modifier = Modifier.height(2.dp))

                InputField(
                    value = password,
                    onValueChange = { password = it },
                    label = { Text(text = currentContext.getString(R.string.password)) },
                    keyboardType = KeyboardType.Password,
                    onImeAction = { confirmPasswordFocusRequester.requestFocus() },
                    focusRequester = passwordFocusRequester
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputField(
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    label = { Text(text = currentContext.getString(R.string.confirm_password)) },
                    keyboardType = KeyboardType.Password,
                    focusRequester = confirmPasswordFocusRequester
                )

                Spacer(modifier = Modifier.height(5.dp))

                PrimaryButton(currentContext.getString(R.string.register_mail), onRegister)

                Spacer(modifier = Modifier.height(5.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TabRowDefaults.Divider(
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
                        fontFamily = fontRegular
                    )
                    TabRowDefaults.Divider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = Color.LightGray
                    )
                }

                SocialLoginSection(isLoading)

                // Pops this fragment from the parent back stack instead of opening a new login
                // screen.
                LinkText(
                    text = currentContext.getString(R.string.have_account),
                    modifier = Modifier.padding(top = 16.dp),
                    fontSize = 14.sp.value,
                    onClick = { parentFragmentManager.popBackStack() }
                )

                AgreementCheckbox(isLoading) { isLoading = it }

                FooterSection(currentContext)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view tree lifecycle, so it does not
            // outlive the view when the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // hiltViewModel resolves the view model from the composition's
                // ViewModelStoreOwner, so it is reused across recompositions of this content.
                RegisterContent(requireContext(), hiltViewModel())
            }
        }
    }

    /**
     * Defaults to "register" unless another name is passed to the constructor.
     */
    override fun getScreenName(): String = screenName
}
