/*
 * Draws a circle around the given center whose radius is progress times 100, so progress 0.5 gives
 * radius 50. It runs for 500 ms with a DecelerateInterpolator of factor 2, which eases out as 1 -
 * (1 - t)^4.
 */
package app.ui.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator

import java.util.concurrent.TimeUnit

class CircleRippleStyle : RippleStyle {
    override val duration: Long = DEFAULT_DURATION
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR

    override fun draw(canvas: Canvas, center: PointF, progress: Float, paint: Paint) {
        canvas.drawCircle(center.x, center.y, progress * 100f, paint)
    }

    companion object {
        @JvmField
        val DEFAULT_DURATION: Long = TimeUnit.MILLISECONDS.toMillis(500L)

        @JvmField
        val DEFAULT_INTERPOLATOR: DecelerateInterpolator = DecelerateInterpolator(2.0f)
    }
}
