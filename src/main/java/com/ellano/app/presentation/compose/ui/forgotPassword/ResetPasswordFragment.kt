/*
 * Collects an e-mail address and a new password typed twice, validates them, and sends a reset
 * request through RefreshPasswordVM. ResetPasswordScreen only holds the field text and calls
 * submit when the button is pressed. submit validates the input, copies the values and the token
 * argument into the view model's cache, and launches ResetPasswordRequest in the view model's
 * scope. The view model's state LiveData drives the loading flag given to ShowContent.
 * onViewCreated subscribes handlers to the success and error event streams and makes back finish
 * the activity, so results return through LiveData observers, not through the composable.
 */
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
import androidx.compose.ui.text.input.ImeAction
import android.view.View as AndroidView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.activity.OnBackPressedCallback
import app.helpers.InputValidator
import app.passwordreset.ResetPasswordRequest
import app.auth.ui.ResetPasswordResultHandler
import app.resources2.DrawableIds
import app.theme.AppFontFamily
import app.theme.MainTheme
import app.ui.button.DynamicButton
import app.ui.textfield.DynamicTextField
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.ellano.app.R
import com.ellano.app.presentation.viewModel.forgetPasswordVM.RefreshPasswordVM
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.auth.ui.ResetPasswordHiltFragment

/**
 * Takes the account's e-mail and the new password entered twice; the reset link's token
 * argument is the code. screenName defaults to
 * "reset_password".
 */
@AndroidEntryPoint
class ResetPasswordFragment(
    override val screenName: String = "reset_password"
): ResetPasswordHiltFragment() {

    /**
     * Keeps the Lazy itself, not the view model: every .value read gives the same fragment-scoped
     * instance, created on first use, whether it comes from the composable, submit or
     * onViewCreated.
     */
    val viewModelLazy = viewModels<RefreshPasswordVM>()

    @Composable
    fun ResetPasswordScreen(context: Context) {
        val localContext = LocalContext.current

        // Plain remember, so the three fields survive recomposition but are cleared when the view
        // and its composition are rebuilt.
        val mail = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val confirmPassword = remember { mutableStateOf("") }

        // Remembered so the same requesters stay attached across recompositions. They chain Next
        // from e-mail to password to confirmation.
        val passwordFocusRequester = remember { FocusRequester() }
        val confirmPasswordFocusRequester = remember { FocusRequester() }

        // Observed with an initial value of false, so the screen renders as not loading until the
        // state LiveData holds a value.
        val loading by viewModelLazy.value.state.observeAsState(false)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = DrawableIds.signupbg),
                    contentScale = ContentScale.Crop
                )
        ) {
            ShowContent(loading!!)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                // Reads the three .value fields when clicked, so submit receives the text current
                // at that moment, not at composition time.
                val onSubmitClick = { submit(localContext, mail.value, password.value, confirmPassword.value) }

                // Goes through the back dispatcher, where onViewCreated registers a callback that
                // finishes the activity; with that callback in place, this arrow closes the
                // activity rather than popping back to a previous screen.
                IconButton(
                    onClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    modifier = Modifier.align(Alignment.Start)
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }

                Text(
                    text = localContext.getString(R.string.reset_password),
                    fontFamily = AppFontFamily,
                    color = Color.White,
                    fontSize = 15.sp,
                    modifier = Modifier.padding(vertical = 5.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Next moves focus to the password field through its requester. This field takes
                // no requester of its own, so nothing moves focus back to it.
                DynamicTextField(
                    value = mail.value,
                    onValueChange = { mail.value = it },
                    label = {
                        Text(
                            text = localContext.getString(R.string.enter_your_email),
                            color = Color(0xFF39E79B),
                        )
                    },
                    imeAction = ImeAction.Next,
                    onImeAction = { passwordFocusRequester.requestFocus() },
                )

                // Hint on the password rule, shown above the first password field; submit checks
                // the rule with validatePasswordLength.
                Text(
                    text = localContext.getString(R.string.min_pas_req),
                    fontFamily = AppFontFamily,
                    color = Color.LightGray,
                    fontSize = 11.sp,
                    modifier = Modifier.padding(vertical = 5.dp).align(Alignment.Start)
                )

                DynamicTextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    label = {
                        Text(
                            text = localContext.getString(R.string.enter_password),
                            color = Color(0xFF39E79B),
                        )
                    },
                    imeAction = ImeAction.Next,
                    onImeAction = { confirmPasswordFocusRequester.requestFocus() },
                    focusRequester = passwordFocusRequester,
                )

                // No onImeAction is passed here, so only the button below is wired to submit.
                DynamicTextField(
                    value = confirmPassword.value,
                    onValueChange = { confirmPassword.value = it },
                    label = {
                        Text(
                            text = localContext.getString(R.string.confirm_pas),
                            color = Color(0xFF39E79B),
                        )
                    },
                    imeAction = ImeAction.Done,
                    focusRequester = confirmPasswordFocusRequester,
                )

                DynamicButton(
                    localContext.getString(R.string.send),
                    onSubmitClick
                )

            }
        }
    }

    /**
     * Checks run in order: e-mail, then password length, then match; a failed check stops the
     * later ones. Without a "token" argument nothing is sent. The same new password is stored
     * under both "password" and "newPassword".
     */
    fun submit(context: Context, mail: String, password: String, confirmPassword: String) {
        // For example, a valid e-mail with a long enough password but a different confirmation
        // passes the first two checks and stops at validatePasswordMatch, so nothing is stored or
        // launched.
        if (InputValidator.validateEmail(context, mail) &&
            InputValidator.validatePasswordLength(context, password) &&
            InputValidator.validatePasswordMatch(context, password, confirmPassword)
        ) {
            arguments?.getString("token")?.let { token ->
                val viewModel = viewModelLazy.value
                // The cache is filled before the launch below, which is given only the view model,
                // so these entries are in place before the request starts.
                viewModel.cache.apply {
                    put("email", mail)
                    put("password", password)
                    put("newPassword", password)
                    put("token", token)
                }
                // The request keeps viewModel.state true while it runs; it runs on the main
                // scope, where the repository's notifiers are set.
                viewModel.viewModelScope.launch(block = ResetPasswordRequest(viewModel))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MainTheme {
                    ResetPasswordScreen(LocalContext.current)
                }
            }
        }
    }

    /**
     * The view's lifecycle owner exists from here on: back finishes the activity while the view
     * lives, and the reply's message shows a toast (a success also returns to login).
     */
    override fun onViewCreated(view: AndroidView, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and added again for each new view. It is created enabled, so it takes every
        // back press while it is registered.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        // The two handlers differ only in their second argument; below, the first is fed success
        // events and the second error events.
        val success = ResetPasswordResultHandler(this, 0)
        val error = ResetPasswordResultHandler(this, 1)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not end up with a second set.
        viewModelLazy.value.successEvents.observe(viewLifecycleOwner, Observer { success(it) })
        viewModelLazy.value.errorEvents.observe(viewLifecycleOwner, Observer { error(it) })
    }
}
