package com.ellano.app.presentation.compose.ui.forgotPassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ellano.app.R
import com.ellano.app.presentation.viewModel.forgetPasswordVM.RefreshPasswordVM
import common.PasswordSendOutlinedTextField
import components.BackButton
import components.ChatInputField
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.auth.ui.PasswordResetBackCallback
import app.auth.ui.ResetPasswordHiltFragment
import theme.BodyFontFamily
import theme.TitleFontFamily

/**
 * Takes the emailed code and the new password entered twice. screenName defaults to
 * "reset_password".
 */
@AndroidEntryPoint
class ResetPasswordFragment(
    override val screenName: String = "reset_password"
): ResetPasswordHiltFragment() {

    private val viewModel: RefreshPasswordVM by viewModels()

    @Composable
    fun ResetPasswordScreen(context: Context) {
        val localContext = LocalContext.current

        // These use remember, not rememberSaveable, so typed values are lost on configuration
        // change or when the composition is disposed.
        var code by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var confirmPassword by remember { mutableStateOf("") }

        // Remembered so the same requesters stay attached across recompositions. They chain Next
        // from code to password to confirmation.
        val passwordFocusRequester = remember { FocusRequester() }
        val confirmPasswordFocusRequester = remember { FocusRequester() }

        // In this screen, state only drives the loader.
        val loading by viewModel.state.collectAsStateWithLifecycle()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = R.drawable.signupbg),
                    contentScale = ContentScale.Crop
                )
        ) {
            CenterLoader(loading)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                // Only equality is checked here. The code and the minimum-length rule are left to
                // resetPassword, so two empty passwords pass.
                val onSubmitClick = {
                    when {
                        // Exact, case-sensitive comparison: "Abc1" and "abc1" count as a mismatch.
                        password != confirmPassword -> {
                            AppHelper.showToast(localContext, localContext.getString(R.string.password_mismatch))
                        }
                        else -> {
                            viewModel.resetPassword(code, password, confirmPassword)
                        }
                    }
                }

                // Goes through the dispatcher, so PasswordResetBackCallback, added in
                // onCreateView, also receives this tap.
                BackButton { requireActivity().onBackPressedDispatcher.onBackPressed() }

                Text(
                    text = localContext.getString(R.string.reset_password),
                    fontFamily = TitleFontFamily,
                    color = Color.White,
                    fontSize = 15.sp,
                    modifier = Modifier.padding(vertical = 5.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))

                // IME Next moves focus to the password field.
                ChatInputField(
                    text = code,
                    onValueChange = { code = it },
                    placeholder = {
                        Text(
                            text = localContext.getString(R.string.verification_code),
                            color = Color(0xFF39E79B),
                        )
                    },
                    keyboardType = KeyboardType.Email,
                    onNext = { passwordFocusRequester.requestFocus() },
                )

                // Hint text only; nothing in this screen enforces it.
                Text(
                    text = localContext.getString(R.string.min_pas_req),
                    fontFamily = BodyFontFamily,
                    color = Color.LightGray,
                    fontSize = 11.sp,
                    modifier = Modifier.padding(vertical = 5.dp).align(Alignment.Start)
                )

                ChatInputField(
                    text = password,
                    onValueChange = { password = it },
                    placeholder = {
                        Text(
                            text = localContext.getString(R.string.enter_password),
                            color = Color(0xFF39E79B),
                        )
                    },
                    keyboardType = KeyboardType.Password,
                    onNext = { confirmPasswordFocusRequester.requestFocus() },
                    focusRequester = passwordFocusRequester,
                )

                // Last field with no onNext, so submitting happens only through the send button.
                ChatInputField(
                    text = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    placeholder = {
                        Text(
                            text = localContext.getString(R.string.confirm_pas),
                            color = Color(0xFF39E79B),
                        )
                    },
                    keyboardType = KeyboardType.Password,
                    focusRequester = confirmPasswordFocusRequester,
                )

                PasswordSendOutlinedTextField(
                    localContext.getString(R.string.send),
                    onSubmitClick
                )

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. The
        // dispatcher tries the most recently added callback first, so this one runs before
        // earlier-added ones.
        val callback = PasswordResetBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, which clears the remembered
            // fields.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ResetPasswordScreen(LocalContext.current)
            }
        }
    }
}
