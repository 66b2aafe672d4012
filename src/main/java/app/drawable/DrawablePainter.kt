/*
 * Wraps an Android Drawable as a Compose Painter that also follows its remember lifecycle. Alpha,
 * color filter and layout direction go straight to the Drawable, and onDraw sizes it to the draw
 * area before painting onto the native canvas. The callback is built around a lambda that
 * increments a state counter read inside onDraw, so each increment schedules a redraw.
 * onRemembered attaches that callback and starts animation, and onForgotten and onAbandoned undo
 * it.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import app.painter.SpotlightHost
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    private var lastPlaybackPosition by mutableStateOf(0)

    private var drawSize by mutableStateOf(drawable.intrinsicSize)

    private val callback: Drawable.Callback by lazy {
        SpotlightHost(
            drawPainter = this,
            invalidate = { lastPlaybackPosition++ }
        )
    }

    init {
        // Match the Drawable's bounds to its intrinsic size when it has one
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() = drawSize

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255: 0.5 gives 127.5, which rounds to 128, and coerceIn clamps
        // out-of-range input such as 1.2 (306) to 255.
        drawable.setAlpha((alpha * 255).roundToInt().coerceIn(0, 255))
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the state makes this draw observe the callback's invalidations
            lastPlaybackPosition

            // Bounds follow the current draw size on every draw, so 100.4 by 49.6 becomes 100 by
            // 50, replacing the intrinsic bounds set in init.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

            // withSave restores the canvas afterwards, so changes the Drawable makes to it don't
            // reach later drawing.
            canvas.withSave {
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }

    override fun onRemembered() {
        // When we are remembered, re-set our callback and start running if the
        // Drawable is Animatable
        drawable.callback = callback
        // Passing restart as true makes the Drawable act as newly shown, which restarts its
        // animations.
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        // When we are forgotten, stop running if the Drawable is Animatable
        // and reset our callback
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onAbandoned() {
        // Abandoned means onRemembered never ran, yet the same teardown still stops and detaches
        // the Drawable.
        onForgotten()
    }
}
