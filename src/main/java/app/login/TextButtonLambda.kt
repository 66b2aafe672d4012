/*
 * Supplies the label inside the button rows built in ButtonRowLambda. Kind 0 draws the fragment's
 * ok string and any other kind its cancel string, through TextComponents.Text with all styling
 * arguments left at zero or null. The row scope, composer and flags arrive untyped and are cast,
 * and the scope is used for nothing but its cast.
 */
package app.login

import app.resources2.StringIds
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.callbacks.SelectionCallback
import kotlin.jvm.internal.Lambda
import uikit.TextComponents

class TextButtonLambda(val owner: LoginBaseFragment, val kind: Int) : Lambda<Unit>(3), SelectionCallback {

    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?) {
        val scope = scopeArg as RowScope
        val composer = composerArg as Composer
        val flags = flagsArg as Number
        when (kind) {
            0 -> {
                // This three-argument lambda masks flags with 0x51 and compares with 16. For
                // example, flags 16 gives 16 and may skip, while flags 17 gives 17 and draws.
                if (flags.toInt() and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = owner.getString(StringIds.ok)
                    TextComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                // Same skip rule as kind 0; only the string resource differs.
                if (flags.toInt() and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = owner.getString(StringIds.cancel)
                    TextComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
