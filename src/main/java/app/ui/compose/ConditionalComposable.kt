/*
 * Mode 0 draws ComposeUiHelpers.ActionContent with the action, and any other mode passes it to
 * d_2.b. Both receive c_2.z(changedFlags or 1), and the incoming Int is not used.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.ui.helpers.ComposeUiHelpers

internal class ConditionalComposable(val changedFlags:Int, val mode:Int, val action: Function0<Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val changed = androidx.compose.runtime.c_2.z(changedFlags or 1)
        when(mode) {
            0 -> {
                ComposeUiHelpers.ActionContent(action, composer, changed)
            }

            else -> {
                com.google.android.play.core.appupdate.d_2.b(action, composer, changed)
            }
        }
    }
}
