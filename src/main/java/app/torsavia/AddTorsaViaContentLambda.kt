/*
 * Compose lambda body for the AddTorsaVia screen, chosen by composableType. Type 0 calls the
 * fragment's renderContent, and any other value shows a type-0 lambda inside Theme.AppTheme.
 */
package app.torsavia

import androidx.compose.runtime.Composer
import app.compose.ComposableLambdas
import app.theme.Theme
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia

class AddTorsaViaContentLambda(
    private val fragment:AddTorsaVia,
    private val composableType:Int
): Function2<Composer, Int, Unit> {
    /**
     * Type 1 wraps type 0 in AppTheme. Both skip when nothing changed and skipping is allowed.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when(composableType) {
            0 -> { if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                fragment.renderContent(null, composer, 64)
            }}
            else -> { if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Each call that is not skipped wraps a new type-0 instance under a fixed key, so
                // the themed content is the same renderContent call that type 0 makes.
                Theme.AppTheme(
                    false,
                    ComposableLambdas.composableLambda(-822491789, composer, AddTorsaViaContentLambda(fragment, 0)),
                    composer,
                    48
                )
            }}
        }

    }
}
