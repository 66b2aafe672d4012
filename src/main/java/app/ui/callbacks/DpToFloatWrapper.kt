/*
 * Wraps a Dp's float in a one-component animation vector: 8.dp gives 8f.
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
object DpToFloatWrapper : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val value = (o as Dp).value
        return AnimationVector1D(value)
    }
}
