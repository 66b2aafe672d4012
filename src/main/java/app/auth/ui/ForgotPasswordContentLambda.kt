/*
 * Supplies the Compose content for ForgotPasswordFragment as a two-argument composable lambda. A
 * nonzero variant wraps a new variant-0 instance in AppTheme through keyedComposableLambda.
 * Variant 0 draws fragment.screenContent with the fragment's view model value and its
 * back-navigation action. Both layers skip their body when the masked changed bits equal 2 and the
 * composer is skipping.
 */
package app.auth.ui

import androidx.compose.runtime.Composer
import app.composing.keyedComposableLambda
import app.theme.AppTheme
import com.ellano.app.presentation.compose.ui.forgotPassword.ForgotPasswordFragment
import kotlin.jvm.internal.Lambda

class ForgotPasswordContentLambda(val fragment: ForgotPasswordFragment, val variant: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only 0 selects the inner screen; every other value acts as the themed wrapper.
        when (variant) {
            0 -> {
                if ((changed and 11).let { it != 2 || !composer.skipping }) {
                    fragment.screenContent(
                        null,
                        fragment.viewModelLazy.value,
                        fragment.navigateBackAction(),
                        composer,
                        4_672
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 11).let { it != 2 || !composer.skipping }) {
                    AppTheme(
                        false,
                        keyedComposableLambda(1832603685, composer, ForgotPasswordContentLambda(fragment, 0)),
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
