/*
 * Animator update listener that turns an animated integer into fake drag steps on the activity's
 * view pager. The last value is stored in activity.transitionState, so each frame drags only by
 * the change since the previous one.
 */
package app.story.ui

import android.animation.ValueAnimator

import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity

class StoryPagerAnimatorListener(
    val activity: StoryActivity,
    val reverse: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Frames that arrive while no fake drag is active are skipped and leave transitionState
        // untouched.
        if (activity.binding.viewPager.isFakeDragging) {
            val animatedValue = animation.getAnimatedValue() as Int
            // From a stored 100 to a new value of 130, the step is 30, or -30 when reverse is set.
            var dragStep = (animatedValue - activity.transitionState) * (if (reverse) -1 else 1)
            activity.transitionState = animatedValue
            activity.binding.viewPager.fakeDragBy(dragStep.toFloat())
        }
    }
}
