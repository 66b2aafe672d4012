package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size

object OffsetUnpacker : ((Any) -> AnimationVector2D) {
    override fun invoke(size: Any): AnimationVector2D {
        // Any target other than a Size throws ClassCastException. Example:
        // Size(1.0f, 2.0f) unpacks to (1.0f, 2.0f).
        val sizeValue = size as Size
        // The width is the first float, the height the second.
        return AnimationVector2D(sizeValue.width, sizeValue.height)
    }
}
