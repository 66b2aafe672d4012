/*
 * Unwraps a one-component animation vector to its float: a vector holding 3f gives 3f.
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector1D
object FloatWrapperValue : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return (o as AnimationVector1D).value
    }
}
