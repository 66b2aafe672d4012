package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
object PackedLongToPoint : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val size = o as IntSize
        // This uses the same split as PackedLongToIntPoint: width first, height second.
        return AnimationVector2D(size.width.toFloat(), size.height.toFloat())
    }
}
