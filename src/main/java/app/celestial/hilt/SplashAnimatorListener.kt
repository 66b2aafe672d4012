/*
 * Reacts to Animator lifecycle callbacks in one of three modes chosen by kind, casting target and
 * host to the types that mode expects. The secondary constructor fixes kind to 1 and takes a d_2
 * host and a c_2 target. The other modes must use the primary constructor. A mismatched host or
 * target throws ClassCastException at the first callback that casts it.
 */
package app.celestial.hilt

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.VibrationEffect
import android.os.Vibrator
import app.resources2.ResourceIds
import androidx.swiperefreshlayout.widget.c_2
import androidx.swiperefreshlayout.widget.d_2
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity
import com.ellano.app.presentation.ui.sollanexCard.onboarding.CelestialMeteorSplashFragmentBinding
import com.alnozo.storymodule.customview.FixedViewPager

// kind 0: meteor splash, 1: progress ring cycling, otherwise story pager transition
class SplashAnimatorListener(
    private val kind: Int,
    private val target: Any,
    private val host: Any,
) : Animator.AnimatorListener {
    constructor(
        host: d_2,
        target: c_2,
    ) : this(1, target, host)

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> {
                // This is a 500 ms one-shot vibration at the device's default amplitude, so host
                // must be a Vibrator in this mode.
                val vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                (host as Vibrator).vibrate(vibrationEffect)
            }

            // Resets e on the host to zero at each start, so the repeat handler below counts up
            // again from zero.
            1 -> {
                (host as d_2).e = 0f
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                com.google.android.play.core.appupdate.d_2
                    .s(target as CelestialMeteorSplashFragmentBinding)
                    .l(ResourceIds.action_meteor_to_celestial, null, null)
            }

            1 -> {}
            else -> {
                (target as ValueAnimator).removeAllUpdateListeners()
                // Ending and cancelling run this same teardown. Update listeners are removed from
                // the animator, a pager auto scroll still running is stopped, and transitionState
                // goes back to 0.
                val storyActivity = host as StoryActivity
                val storyPager = storyActivity.binding.storyPager as FixedViewPager
                if (storyPager.isAnimating) {
                    storyPager.stopAutoScroll()
                }
                storyActivity.transitionState = 0
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {
                (target as ValueAnimator).removeAllUpdateListeners()
                val storyActivity = host as StoryActivity
                val storyPager = storyActivity.binding.storyPager as FixedViewPager
                if (storyPager.isAnimating) {
                    storyPager.stopAutoScroll()
                }
                storyActivity.transitionState = 0
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            0 -> {}
            1 -> {
                val circleProgressBar = host as d_2
                val materialProgressDrawable = target as c_2
                circleProgressBar.a(1.0f, materialProgressDrawable, true)
                materialProgressDrawable.k = materialProgressDrawable.e
                materialProgressDrawable.l = materialProgressDrawable.f
                materialProgressDrawable.m = materialProgressDrawable.g
                // Advances j by one and wraps at the size of i, so with three entries index 2 goes
                // back to 0.
                materialProgressDrawable.a((materialProgressDrawable.j + 1) % materialProgressDrawable.i.size)
                // While f is false, each repeat only adds 1 to e. Once f is set, it is cleared and
                // the animation restarts with a 1332 ms duration.
                if (!circleProgressBar.f) {
                    circleProgressBar.e += 1.0f
                    return
                }
                circleProgressBar.f = false
                animation.cancel()
                animation.setDuration(1332L)
                animation.start()
                if (materialProgressDrawable.n) {
                    materialProgressDrawable.n = false
                }
            }
            else -> {}
        }
    }

    private fun ignoreAnimation(animator: Animator) {
    }

    private fun ignoreAnimationUpdate(animator: Animator) {
    }
}
