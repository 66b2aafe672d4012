/*
 * Converts the number straight to Float and wraps it, so 2.7 keeps its fraction as 2.7f.
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector1D
object NumberToFloatWrapper : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val floatValue = (o as Number).toFloat()
        return AnimationVector1D(floatValue)
    }
}
