package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
object FloatWrapperToDp : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // This is the inverse of DpToFloatWrapper. Any input that is not an AnimationVector1D throws.
        val value = (o as AnimationVector1D).value
        return Dp(value)
    }
}
