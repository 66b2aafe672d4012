/*
 * Supplies the Compose content for ResetPasswordFragment in two layers chosen by variant. Any
 * nonzero variant wraps a fresh variant-0 instance in AppTheme through keyedComposableLambda.
 * Variant 0 calls fragment.screenContent with only the composer and its flags.
 */
package app.auth.ui

import androidx.compose.runtime.Composer
import app.composing.keyedComposableLambda
import app.theme.AppTheme
import com.ellano.app.presentation.compose.ui.forgotPassword.ResetPasswordFragment
import kotlin.jvm.internal.Lambda

class ResetPasswordContentLambda(val fragment: ResetPasswordFragment, val variant: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // Runs the body unless the masked changed bits equal 2 while the composer is
                // skipping; in that case skipToGroupEnd leaves the group as it was composed
                // before.
                if ((changed and 11).let { it != 2 || !composer.skipping }) {
                    fragment.screenContent(
                        null,
                        composer,
                        64
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 11).let { it != 2 || !composer.skipping }) {
                    AppTheme(
                        false,
                        keyedComposableLambda(-849495265, composer, ResetPasswordContentLambda(fragment, 0)),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
