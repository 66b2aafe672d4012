/*
 * Composable callable for LoginFragment: type 0 draws the fragment's Content with its login view
 * model, and any other type shows that same content inside ShowContentWrapper(false, ...).
 */
package app.login

import androidx.compose.runtime.Composable
import com.ellano.app.presentation.compose.ui.login.LoginFragment

internal class LoginContentLambda(private val fragment: LoginFragment, private val type: Int) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> with ( fragment) {
                Content(null, loginViewModel)
            }
            else -> ShowContentWrapper(false, content = { LoginContentLambda(fragment, 0)() })
        }
    }

}
