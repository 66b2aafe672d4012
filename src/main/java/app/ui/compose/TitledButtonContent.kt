/*
 * Forwards title, onClick, color, modifier and enabled to ComposeUiHelpers.TitledButton.
 * changedFlags gets bit 0 set before going through c_2.z, for example 4 becomes 5, while
 * defaultFlags is passed through unchanged and the incoming Int is ignored.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.ComposeUiHelpers

internal class TitledButtonContent(val title: String, val onClick: Function0<Unit>, val color:Long, val modifier: Modifier, val enabled: Boolean, val changedFlags:Int, val defaultFlags:Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        ComposeUiHelpers.TitledButton(
            title,
            onClick,
            color,
            modifier,
            enabled,
            composer,
            androidx.compose.runtime.c_2.z(changedFlags or 1),
            defaultFlags
        )
    }
}
