/*
 * Shows a screen where the user enters an e-mail address and asks for a reset code, then reports
 * the view model's replies. onCreateView hosts the composable in a ComposeView.
 * ForgotPasswordScreen collects three StateFlows from ForgetPasswordVM and redraws when any of
 * them changes. The send button checks the address locally and only then calls
 * sendVerificationCode. The reply comes back through sendCodeState, which raises a toast, hides
 * the keyboard and sends BACK, while messages on verifyState only raise a toast.
 */
package com.ellano.app.presentation.compose.ui.forgotPassword

import android.content.Context
import android.os.Bundle
import android.util.Patterns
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.ellano.app.R
import com.ellano.app.presentation.compose.ComposeNavigationViewModel
import com.ellano.app.presentation.viewModel.forgetPasswordVM.ForgetPasswordVM
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.input.ImeAction
import app.resources2.DrawableIds
import app.theme.AppFontFamily
import app.theme.MainTheme
import app.ui.button.DynamicButton
import app.ui.textfield.DynamicTextField
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import navigation.NavigationCommand
import app.auth.ui.ForgotPasswordHiltFragment

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the framework needs to recreate the fragment; screenName overrides the base class property with
 * "forget_password".
 */
@AndroidEntryPoint
class ForgotPasswordFragment(
    override val screenName: String = "forget_password"
): ForgotPasswordHiltFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and is passed into the composable rather than looked up inside it.
     */
    private val viewModel: ForgetPasswordVM by viewModels()

    @Composable
    fun ForgotPasswordScreen(
        context: Context,
        vm: ForgetPasswordVM,
        navigationViewModel: ComposeNavigationViewModel
    ) {
        val localContext = LocalContext.current

        val sendCodeMessage by vm.sendCodeState.collectAsState()
        val verifyMessage by vm.verifyState.collectAsState()
        val loading by vm.loading.collectAsState()

        // Holds the text of the e-mail field below; remember keeps it across recompositions but
        // not when the view and its composition are rebuilt.
        var verificationCode by remember { mutableStateOf("") }

        // Code sent: notify, hide the keyboard and go back. Keyed on the message, so this runs
        // once per reply rather than on every recomposition.
        sendCodeMessage?.let {
            LaunchedEffect(it) {
                AppHelper.showToast(localContext, it)
                // view is the fragment's root view and is null once it is gone; then the keyboard
                // step is skipped but navigation still happens. Its window token selects which
                // window's keyboard to hide.
                view?.let { fragmentView ->
                    (localContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(fragmentView.windowToken, 0)
                }
                navigationViewModel.sendCommand(NavigationCommand.BACK)
            }
        }

        // Only a toast here: unlike sendCodeMessage it neither hides the keyboard nor navigates. A
        // null message removes the effect, so the same text arriving again after null shows a
        // second toast.
        verifyMessage?.let {
            LaunchedEffect(it) { AppHelper.showToast(localContext, it) }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = DrawableIds.signupbg),
                    contentScale = ContentScale.Crop
                )
        ) {
            // Emitted first in the Box, so the Column below is drawn on top of whatever it shows;
            // it recomposes whenever loading changes.
            ShowContent(loading)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Goes through the activity's back dispatcher rather than navigating directly, so
                // registered back callbacks handle it the same way as the system back button.
                IconButton(
                    onClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    modifier = Modifier.align(Alignment.Start)
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }

                Text(
                    text = localContext.getString(R.string.forget_password_title),
                    fontFamily = AppFontFamily,
                    color = Color.White,
                    fontSize = 15.sp,
                    modifier = Modifier.padding(vertical = 5.dp)
                )

                Text(
                    text = localContext.getString(R.string.forget_password_desc),
                    fontFamily = AppFontFamily,
                    color = Color.White,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(vertical = 5.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))

                DynamicTextField(
                    value = verificationCode,
                    onValueChange = { verificationCode = it },
                    label = {
                        Text(
                            text = localContext.getString(R.string.enter_your_email),
                            color = Color(0xFF39E79B),
                        )
                    },
                    imeAction = ImeAction.Done,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Evaluated at click time, so it reads the field's current text.
                val onSendClick = {
                    when {
                        verificationCode.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(verificationCode).matches() ->
                            AppHelper.showToast(localContext, localContext.getString(R.string.invalid_email))
                        else -> vm.sendVerificationCode(verificationCode)
                    }
                }

                DynamicButton(
                    localContext.getString(R.string.send),
                    onSendClick
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down with the view rather than when the ComposeView leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MainTheme {
                    // The fragment's own navigation view model: the base observes its commands.
                    ForgotPasswordScreen(LocalContext.current, viewModel, composeViewModel)
                }
            }
        }
    }
}
