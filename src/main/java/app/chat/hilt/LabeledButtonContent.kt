/*
 * Picks the button composable by variant: 0 calls TitledButtons.render and any other value calls
 * CommonUi.labeledButton, each with title, sub, onClick, the composer and c_2.z(changed or 1),
 * while the incoming p1 flags are ignored.
 */
package app.chat.hilt

import androidx.compose.runtime.Composer
import app.ui.buttons.TitledButtons
import app.ui.common.CommonUi

/**
 * Re-invokes a titled button composable on recomposition with the captured arguments.
 */
class LabeledButtonContent(
    val title: String,
    val sub: String,
    val onClick: () -> Unit,
    val changed: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        val p = p0
        when (variant) {
            0 -> TitledButtons.render(title, sub, onClick, p, androidx.compose.runtime.c_2.z(changed or 1))
            else -> CommonUi.labeledButton(title, sub, onClick, p, androidx.compose.runtime.c_2.z(changed or 1))
        }
    }
}
