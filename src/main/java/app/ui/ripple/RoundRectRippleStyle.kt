/*
 * Draws a rounded rectangle with corner radius 10, centred on the given point and scaled by
 * sizeFactor from the constructed width and height. For example, width 200, height 80 and
 * sizeFactor 0.5 give half-sizes 50 and 20, so the rectangle spans center.x ± 50 and center.y ±
 * 20. At sizeFactor 1 it fills width by height exactly. Duration and interpolator are 500 ms and a
 * DecelerateInterpolator of factor 2.
 */
package app.ui.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator

import java.util.concurrent.TimeUnit

/**
 * The constructor takes height before width.
 */
class RoundRectRippleStyle(val height: Float, val width: Float) : RippleStyle {
    override val duration: Long = DEFAULT_DURATION
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR

    override fun draw(canvas: Canvas, center: PointF, sizeFactor: Float, paint: Paint) {
        val horizontalSize = width / 2f * sizeFactor
        val verticalSize = height / 2f * sizeFactor
        canvas.drawRoundRect(
            RectF(
                center.x - horizontalSize, center.y - verticalSize,
                center.x + horizontalSize, center.y + verticalSize
            ),
            10f, 10f, paint
        )
    }

    companion object {
        @JvmField
        val DEFAULT_DURATION: Long = TimeUnit.MILLISECONDS.toMillis(500L)

        @JvmField
        val DEFAULT_INTERPOLATOR: DecelerateInterpolator = DecelerateInterpolator(2.0f)
    }
}
