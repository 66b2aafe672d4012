/*
 * Forwards a drawable's invalidate and scheduling callbacks according to kind. Kind 0 sends them
 * to an ActivityComponentBase target. Any other value updates a DrawablePainter target and times
 * runnables on the shared handler. target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.os.Handler

import geometry.ColorSize

import app.drawable.DrawablePainter
import painter.handler
import painter.intrinsicSize

class DrawableCallbackAdapter(val target: Any,val kind:Int): Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        when(kind) {
            0-> (target as ActivityComponentBase).invalidateSelf()
            else -> {
                (target as DrawablePainter).apply {
                    // The counter moves on every call, even when the size set below is unchanged.
                    ignoredState.value++
                    sizeState.value = ColorSize(drawable.intrinsicSize)
                }
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when(kind) {
            0-> (target as ActivityComponentBase).scheduleSelf(what, `when`)
            else -> (handler.value as Handler).postAtTime(what, `when`)

        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when(kind) {
            0-> (target as ActivityComponentBase).unscheduleSelf(what)
            else -> (handler.value as Handler).removeCallbacks(what)

        }
    }
}
