/*
 * Truncates the vector's value toward zero: 2.9f gives 2, -2.9f gives -2.
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector1D
object FloatWrapperToInt : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return (o as AnimationVector1D).value.toInt()
    }
}
