/*
 * Draws one of two button rows, chosen by kind: 0 labels the row with TextButtonLambda kind 0 (the
 * ok string) and any other value uses kind 1 (the cancel string). Both branches take the same
 * path. They skip when the composer allows, remember a ViewModelOwnerSupplier wrapping onClick,
 * and derive content colors from a fixed color through ThemeDefaults. They then wrap the label
 * lambda with composableLambda and hand all three to LifecycleScopes.showButtonRow.
 */
package app.login

import androidx.compose.runtime.Composer
import colors.Colors
import app.ui.sidesheet.LifecycleScopes
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import uikit.ThemeDefaults
import app.torsavia.ViewModelOwnerSupplier

class ButtonRowLambda(
    val onClick: Function0<*>,
    val owner: LoginBaseFragment,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val owner = this.owner
        val empty = Composer.Companion.Empty
        when (kind) {
            0 -> {
                // Skips only when changed masked with 0xb equals 2 and the composer is skipping;
                // e.g. changed 2 gives 2 and may skip, while changed 3 gives 3 and always redraws.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replaceable group holds the remembered supplier and must be closed by
                    // endReplaceableGroup before the row is emitted; its key differs from the one
                    // in the other branch.
                    composer.startReplaceableGroup(-1259582106)
                    val onClickChanged = composer.changed(onClick)
                    var obj = composer.rememberedValue()
                    // The supplier is rebuilt only when onClick changed since the last composition
                    // or nothing is remembered yet, so the same instance is handed to
                    // showButtonRow across recompositions.
                    if (onClickChanged || obj == empty) {
                        obj = ViewModelOwnerSupplier(onClick, 15)
                        composer.updateRememberedValue(obj)
                    }
                    val onClose = obj as Function0<*>
                    composer.endReplaceableGroup()
                    val surfaceColor = Colors.color(4294761122L)
                    val buttonColors = ThemeDefaults.contentColor(surfaceColor, composer, 5)
                    val textButtonLambda = TextButtonLambda(owner, 0)
                    val dialogBtnLambda = ComposableLambdas.composableLambda(1382902313, composer, textButtonLambda)
                    LifecycleScopes.showButtonRow(onClose, buttonColors, dialogBtnLambda, composer, 382)
                }
            }
            else -> {
                // Same skip rule and steps as kind 0; only the supplier's second argument, the
                // keys and the label lambda differ.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1259581718)
                    val onClickChanged = composer.changed(onClick)
                    var obj = composer.rememberedValue()
                    if (onClickChanged || obj == empty) {
                        obj = ViewModelOwnerSupplier(onClick, 16)
                        composer.updateRememberedValue(obj)
                    }
                    val onClick1 = obj as Function0<*>
                    composer.endReplaceableGroup()
                    val surfaceColor1 = Colors.color(4294761122L)
                    val buttonColors = ThemeDefaults.contentColor(surfaceColor1, composer, 5)
                    val cancelBtnLambda = TextButtonLambda(owner, 1)
                    val dialogBtnLambda = ComposableLambdas.composableLambda(1596519399, composer, cancelBtnLambda)
                    LifecycleScopes.showButtonRow(onClick1, buttonColors, dialogBtnLambda, composer, 382)
                }
            }
        }
    }
}
