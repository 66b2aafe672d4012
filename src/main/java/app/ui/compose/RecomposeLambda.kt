/*
 * Stores one changed value; invoke calls d_2.j with the composer and c_2.z of changed with bit 0
 * set, ignoring flags.
 */
package app.ui.compose

import androidx.compose.runtime.p_2

import kotlin.jvm.internal.Lambda

class RecomposeLambda(val changed: Int) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {

    // Restarts the composable with updated change flags
    override fun invoke(composer: p_2, flags: Int) {
        com.google.android.play.core.appupdate.d_2.j(composer, androidx.compose.runtime.c_2.z(changed or 1))
    }
}
