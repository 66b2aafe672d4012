/*
 * Turns a two-component animation vector into an IntSize, rounding each component with Math.round;
 * (2.5f, -1.6f) rounds to 3 and -2 and yields IntSize(3, 0).
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

object FloatPointToClampedPacked : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val vector = o as AnimationVector2D

        // Negative components are clamped to zero
        val round = Math.round(vector.v1)
        val i = if (round < 0) 0 else round
        val round1 = Math.round(vector.v2)
        val i2 = if (round1 < 0) 0 else round1
        return IntSize(i, i2)
    }
}
