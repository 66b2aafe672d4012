/*
 * Runs the submit action of the reset-password screen, or for a nonzero variant forwards its
 * stored values to LayoutHost.updateParameters. The constructor fields are typed Any? so each
 * variant can cast them to its own types. In variant 0 the email is checked first, then the
 * password length, then the password match, and any failure ends the action. The token argument,
 * the email and the password go into the view model's cache before ResetPasswordRequest is
 * launched, and result observers are then attached to the view model's event streams.
 */
package app.auth.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.helpers.InputValidator
import app.profile.hilt.LiveDataObserver
import app.passwordreset.ResetPasswordRequest
import app.ui.host.LayoutHost
import app.ui.host.LayoutProperties
import app.ui.unit.LayoutDirection
import com.ellano.app.presentation.compose.ui.forgotPassword.ResetPasswordFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ResetPasswordSubmitAction(
    private val context: Any?,
    private val fragment: Any?,
    private val mailState: Any?,
    private val passwordState: Any?,
    private val confirmState: Any?,
    private val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                val context = this.context as Context
                val fragment = this.fragment as ResetPasswordFragment
                val mailState = this.mailState as MutableState<String>
                val passwordState = this.passwordState as MutableState<String>
                val confirmState = this.confirmState as MutableState<String>

                val mail = mailState.value
                // Each validator receives the context. Because && stops at the first false, the
                // match check runs only after the length check passes, and both run only after the
                // email passes.
                if (InputValidator.validateEmail(context, mail)) {
                    if (InputValidator.validatePasswordLength(context, passwordState.value) &&
                        InputValidator.validatePasswordMatch(context, passwordState.value, confirmState.value)) {

                        // Without a token argument the let block is skipped, so nothing is cached,
                        // launched or observed.
                        fragment.requireArguments().getString("token")?.let { token ->
                            val mailValue = mailState.value
                            val passwordValue = passwordState.value
                            val viewModel = fragment.viewModelLazy.value

                            viewModel.cache.apply {
                                put("email", mailValue)
                                put("password", passwordValue)
                                // The new password is stored under both the password and
                                // newPassword keys with the same value.
                                put("newPassword", passwordValue)
                                put("token", token)
                            }

                            // The request keeps viewModel.state true while it runs; it runs on
                            // the main scope, where the repository's notifiers are set.
                            viewModel.viewModelScope.launch(block = ResetPasswordRequest(viewModel))

                            // A successEvents message shows a toast and returns to login; an
                            // errorEvents message only shows a toast.
                            if (!fragment.viewModelLazy.value.successEvents.hasObservers()) {
                                fragment.viewModelLazy.value.successEvents.observe(
                                    fragment.viewLifecycleOwner,
                                    LiveDataObserver(1, ResetPasswordResultHandler(fragment, 0))
                                )
                            }
                            if (!fragment.viewModelLazy.value.errorEvents.hasObservers()) {
                                fragment.viewModelLazy.value.errorEvents.observe(
                                    fragment.viewLifecycleOwner,
                                    LiveDataObserver(1, ResetPasswordResultHandler(fragment, 1))
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                (context as LayoutHost).updateParameters(
                    fragment as () -> Unit,
                    mailState as LayoutProperties,
                    passwordState as String?,
                    confirmState as LayoutDirection
                )
            }
        }
    }
}
