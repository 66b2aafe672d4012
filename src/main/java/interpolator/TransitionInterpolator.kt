package interpolator

import android.view.animation.Interpolator

/**
 * Eases the story pager's simulated swipe: slow at both ends, fastest in the middle.
 */
class TransitionInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float =
        (Math.cos((input + 1) * Math.PI) / 2.0).toFloat() + 0.5f
}
