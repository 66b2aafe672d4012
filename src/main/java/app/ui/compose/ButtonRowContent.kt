/*
 * Draws a text label over a modifier built from a stored colour, as the content lambda of a Row.
 * It is a plain Function3 that takes the RowScope, the Composer and an Int of flags. The Int and
 * composer.z() choose between a path that only calls P() and a path that sets up a node with its
 * measure policy, locals and modifier and then emits the label.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r0.Y_2
import r0.u_2

internal class ButtonRowContent(
    color: Y_2,
    val modifier: Modifier,
    val label: String
) : Function3<RowScope, Composer, Int, Unit> {
    val color: u_2 = color

    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        // Only when the flags masked with 0x51 equal 16 and z() returns true is the node skipped
        // in favour of P().
        if ((i and 0x51) == 16 && (composer as androidx.compose.runtime.t_2).z()) {
            composer.P()
        } else {
            // The modifier built from this.color is created first, and the caller's modifier is
            // passed to its d().
            val localModifier = androidx.compose.foundation.a_2.a(Modifier.Companion, this.color, null, 6).d(this.modifier)
            val measurePolicy = G.n_2.e(k0.b_2.f, false)
            val composerImpl = composer as androidx.compose.runtime.t_2
            val localMap = composerImpl.P
            val localMapDefault = composerImpl.m()
            val localModifier1 = k0.s.d(composer, localModifier)
            val applier: J0.N_2 = J0.p_2.b
            if (composerImpl.a !is androidx.compose.runtime.d_2) {
                androidx.compose.runtime.c_2.k()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(applier)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.c_2.v(composer, measurePolicy, J0.p_2.f)
            androidx.compose.runtime.c_2.v(composer, localMapDefault, J0.p_2.e)
            val function2: J0.i_2 = J0.p_2.i
            if (composerImpl.O || composerImpl.J() != localMap) {
                app.util.AppHelpers.updateComposer(localMap, composerImpl, localMap, function2)
            }
            androidx.compose.runtime.c_2.v(composer, localModifier1, J0.p_2.c)
            val textStyle: S0.R0_2 = S.X_2.c(composer).g
            // The label uses r0.D_2.b and the g field of S.X_2.c(composer) as its text style, and
            // leaves every other argument at null, 0 or false.
            S.p1_2.b(
                label,
                null,
                r0.D_2.b,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0, 0,
                null,
                textStyle,
                composer,
                384, 0, 65530
            )
            composerImpl.r(true)
        }
    }
}
