/*
 * Gives RegisterFragment two nested composable bodies. Kind 1 wraps the screen in AppTheme.Content
 * with a nested RegisterContentLambda of kind 0, and kind 0 calls fragment.RegisterContent with
 * the current loginViewModel value. Both arguments arrive untyped and are cast to Composer and
 * Number, so any other argument type throws ClassCastException.
 */
package app.login

import com.ellano.app.presentation.compose.ui.login.RegisterFragment
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import theme.AppTheme

class RegisterContentLambda(val fragment: RegisterFragment, val kind: Int) :
    Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, flagsArg: Any?): Unit {
        val flags = flagsArg as Number
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                if (flags.toInt() and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    fragment.RegisterContent(null, fragment.loginViewModel.value, composer, 64)
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (flags.toInt() and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner kind 0 lambda is built anew on each pass that is not skipped and
                    // handed to composableLambda with a fixed key.
                    AppTheme.Content(
                        false,
                        ComposableLambdas.composableLambda(-1359922952, composer, RegisterContentLambda(fragment, 0)),
                        composer,
                        48
                    )
                }
            }
        }
    }
}
