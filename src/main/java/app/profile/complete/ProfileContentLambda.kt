/*
 * Returns a composable chosen by kind. Kind 0 calls ProfileCompleteScreen(null) on the fragment,
 * and any other kind wraps that same kind-0 content in AppTheme with false as its first argument.
 */
package app.profile.complete

import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment

internal fun profileContentLambda(fragment: ProfileCompleteFragment, kind: Int): @Composable () -> Unit {
    when (kind) {
        0 -> return {
                    fragment.ProfileCompleteScreen(null)
                }
        else -> return {
                    AppTheme(
                        false,
                        profileContentLambda(fragment, 0)
                    )
                }
    }
}
