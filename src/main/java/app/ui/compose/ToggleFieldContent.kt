/*
 * Forwards its stored toggle state, text, both callbacks and elevation to
 * LifecycleScopes.ToggleField. It replaces the incoming Int with c_2.z(changedFlags or 1), so an
 * even value such as 2 becomes 3.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.ui.sidesheet.LifecycleScopes

internal class ToggleFieldContent(val enabled: Boolean, val text: String, val onValueChange: Function1<Boolean, Unit>, val onClick: Function0<Unit>, val elevation: Float, val changedFlags:Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        LifecycleScopes.ToggleField(
            enabled,
            text,
            onValueChange,
            onClick,
            elevation,
            composer,
            androidx.compose.runtime.c_2.z(changedFlags or 1)
        )
    }
}
