/*
 * Click action for LoginFragment that navigates to the forgot-password screen when type is 0 and
 * to the register screen for any other type, passing no arguments or options.
 */
package app.login

import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.presentation.compose.ui.login.LoginFragment

internal class LoginNavigationAction(private val fragment: LoginFragment, private val type: Int): () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> fragment.findNavController( ) .navigate(
                R.id.action_loginFragment_to_forgotPassword, null, null)
            else -> fragment.findNavController( ) .navigate(
                R.id.action_loginFragment_to_registerFragment, null, null)
        }
    }
}
