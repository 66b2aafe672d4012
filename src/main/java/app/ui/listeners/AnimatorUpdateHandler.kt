/*
 * A single update listener that, on each frame, either writes the animated value into a target or
 * asks a view or drawable to redraw. Kinds 0, 3 and the last branch read animatedValue as a Float
 * and store it as progress or alpha. Kinds 1 and 2 only invalidate, and kind 4 picks between the
 * two based on the LottieDrawable's async-update mode.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import app.bridge.MultiBridge
import graphics.AlphaHolder
import views.ViewHolder

// kind selects which target is updated or redrawn on each animation frame
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The view argument is not stored; this constructor only fixes kind 2 for the bridge.
     */
    constructor(bridge: MultiBridge, view: View) : this(bridge, 2)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val progressView = target as ProgressView
                // Needs an animator producing Float values; any other animated value type throws
                // ClassCastException at this cast.
                progressView.progress = animator.animatedValue as Float
                progressView.invalidate(progressView.dirtyRect)
            }
            1 -> {
                val view = target as ViewHolder
                view.invalidate()
            }
            2 -> {
                val bridge = target as MultiBridge
                val view = bridge.target as androidx.appcompat.app.O_2
                val container = view.d.parent as View
                container.invalidate()
            }
            3 -> {
                val alphaHolder = target as AlphaHolder
                val floatValue = animator.animatedValue as Float
                // A value of 0.5 is scaled to 127.5 and truncated to 127 for setAlpha, while alpha
                // keeps the unscaled 0.5.
                alphaHolder.view.setAlpha((floatValue * 255.0f).toInt())
                alphaHolder.alpha = floatValue
            }
            4 -> {
                val drawable = target as com.airbnb.lottie.LottieDrawable
                val mode = drawable.N
                // A null mode N falls back to d_2.a before the comparison; only ENABLED
                // invalidates the drawable, otherwise q.onFrame receives b.c() when q is set.
                if ((mode ?: com.airbnb.lottie.d_2.a) == com.airbnb.lottie.AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val callback = drawable.q
                    if (callback != null) {
                        callback.onFrame(drawable.b.c())
                    }
                }
            }
            else -> {
                val holder = target as com.google.android.material.textfield.h_2
                val floatValue = animator.animatedValue as Float
                holder.d.setAlpha(floatValue)
            }
        }
    }
}
