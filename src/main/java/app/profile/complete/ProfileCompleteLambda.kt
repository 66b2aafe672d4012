/*
 * Supplies composable content for the profile-completion screen in two layers. Kind 1 wraps the
 * screen in the app theme, and that theme's content is a kind 0 instance that renders the
 * fragment's items. Both kinds skip when their changed flags show no change and the composer
 * allows skipping.
 */
package app.profile.complete

import androidx.compose.runtime.Composer
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteInfoFragment
import composition.ComposableLambdas
import theme.Themes

class ProfileCompleteLambda(val fragment: ProfileCompleteInfoFragment, val items: List<Any?>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                if ((changed and 0xB) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProfileCompleteInfoFragment.renderContent(fragment, items, composer, 0x0)
                }
            }

            else -> {
                if ((changed and 0xB) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fixed key -265622977 keeps the wrapped kind 0 lambda identified across
                    // recompositions, and false is passed to the theme as it stands.
                    Themes.appTheme(
                        false, ComposableLambdas.composableLambda(-265622977, composer, ProfileCompleteLambda(fragment, items, 0)), composer, 0x30
                    )
                }
            }
        }
    }
}
