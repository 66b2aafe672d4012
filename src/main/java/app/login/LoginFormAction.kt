/*
 * Runs one of two actions chosen by kind and casts its untyped constructor arguments to the types
 * that action needs. Kind 0 checks a signup form held in Compose states, then either warns about
 * the unticked agreement or calls login. Any other kind reads the same arguments as a holder, its
 * new values and a key, then writes them into the holder's fields.
 */
package app.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import com.ellano.app.R
import app.helpers.InputValidator

class LoginFormAction(
    val context: Any?,
    val viewModel: Any?,
    val emailState: Any?,
    val passwordState: Any?,
    val confirmState: Any?,
    val agreedState: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = this.context as Context
                val emailState = this.emailState as MutableState<*>
                val passwordState = this.passwordState as MutableState<*>
                // The checks short-circuit in order, so an invalid email stops before either
                // password check runs.
                if (InputValidator.validateEmail(context, emailState.value as String) &&
                    InputValidator.validatePasswordLength(context, passwordState.value as String) &&
                    InputValidator.validatePasswordMatch(context, passwordState.value as String, (confirmState as MutableState<*>).value as String)
                ) {
                    // The agreement is checked only after every field passes; the login call
                    // passes true as its last argument.
                    if (!((agreedState as MutableState<*>).value as Boolean)) {
                        Toast.makeText(context, context.getString(R.string.secret_contract), Toast.LENGTH_SHORT).show()
                    } else (viewModel as LoginViewModel).login(emailState.value as String, passwordState.value as String, true )
                }
            }
            else -> {
                // Updates the saveable holder and re-registers it when its saver or key changed
                val holder = context as h0.a_2
                val saver = emailState as h0.j_2
                var changed = false
                // b is compared by reference and c by equality, so a distinct but equal key string
                // counts as unchanged.
                if (holder.b !== saver) {
                    holder.b = saver
                    changed = true
                }
                val key = passwordState as String
                if (holder.c != key) {
                    holder.c = key
                    changed = true
                }
                holder.a = viewModel as h0.n_2
                holder.d = confirmState
                holder.e = agreedState as Array<Any?>
                // f is released and cleared, and b() is called, only when an entry existed and b
                // or c changed; a, d and e are set in every case.
                val entry = holder.f
                if (entry != null && changed) {
                    (entry as net.renvanix.S_2).I()
                    holder.f = null
                    holder.b()
                }
            }
        }
    }

}
