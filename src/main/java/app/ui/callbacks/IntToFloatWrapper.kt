/*
 * Truncates the number to Int before wrapping, so 2.7 becomes 2f and loses its fraction.
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector1D
object IntToFloatWrapper : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val intValue = (o as Number).toInt().toFloat()
        return AnimationVector1D(intValue)
    }
}
