/*
 * Rounds both components into an IntOffset and keeps negatives: (1.5f, -1.5f) gives IntOffset(2,
 * -1).
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset

object FloatPointToRoundedPacked : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val vector = o as AnimationVector2D
        return IntOffset(Math.round(vector.v1), Math.round(vector.v2))
    }
}
