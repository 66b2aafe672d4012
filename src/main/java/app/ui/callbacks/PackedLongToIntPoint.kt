package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
object PackedLongToIntPoint : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val offset = o as IntOffset
        // x becomes the first value and y the second, each a signed Int. Example: IntOffset(-1, 5)
        // gives (-1f, 5f).
        return AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())
    }
}
