package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
object FloatPointToPacked : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val vector = o as AnimationVector2D
        val x = vector.v1
        val y = vector.v2
        // x is the first component and y the second. Example: (1f, -1f) gives Offset(1f, -1f).
        return Offset(x, y)
    }
}
