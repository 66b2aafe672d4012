/*
 * Stores the arguments of one composable call so it can be run again with a composer. invoke
 * passes them unchanged to d_2.i, sets bit 0 of changed before passing it through c_2.z, and
 * ignores its own flags argument.
 */
package app.ui.compose

import androidx.compose.runtime.p_2

import kotlin.jvm.internal.Lambda

import vector.IconModel

class ButtonLambda(
    val unitValue: String,
    val icon: IconModel,
    val count: Int?,
    val onIconClick: Function0<*>,
    val onClick: Function0<*>,
    val onDismiss: Function1<*, *>,
    val changed: Int,
    val contentColor: Int,
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {

    // Restarts the composable with updated change flags
    override fun invoke(composer: p_2, flags: Int) {
        com.google.android.play.core.appupdate.d_2.i(
            unitValue, icon, count, onIconClick, onClick, onDismiss, composer,
            androidx.compose.runtime.c_2.z(changed or 1), contentColor
        )
    }
}
