/*
 * Handles touches on story pages. A press pauses the story progress and records the time and point
 * of contact. A release resumes the progress, and if it counts as a tap on one of the two tap
 * areas, it steps forward or back. At either end of the current story it hands off to the outer
 * listener to change story. Every event also goes to a GestureDetector.
 */
package app.presentation.story

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.story.fragment.StoryPagerAdapter
import kotlin.math.abs
import ui.resources.StoryGestureListener

 abstract class StoryTouchListener(context: Activity) : View.OnTouchListener {
    var downX: Float = 0f
    var downY: Float = 0f
    var downTime: Long = 0
    private val gestureDetector: GestureDetector =
        GestureDetector(context, StoryGestureListener(this, 1))

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Works only when the concrete subclass is a StoryPagerAdapter; any other subclass makes
        // this cast throw.
        val fragment = this as StoryPagerAdapter
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchDuration = System.currentTimeMillis() - downTime
                fragment.fragment.pauseProgress()
            }

            MotionEvent.ACTION_UP -> {
                fragment.fragment.resumeProgress()
                fragment.fragment.restoreView()
                System.currentTimeMillis()
            }

        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_UP -> {
                val contentWidth = event.x
                val contentHeight = event.y
                // A tap means a release within 200 ms that lands within 150 px, summing the x and
                // y distances. For example, a press at (100,100) and a release at (180,150) gives
                // 80+50=130, which counts as a tap.
                val isShort = System.currentTimeMillis() - downTime < 200
                val isSamePoint = abs(contentWidth - downX) + abs(contentHeight - downY) < 150
                if (isShort && isSamePoint) {
                    if (view == fragment.fragment.binding?.nextTapView) {
                        // On the last page a forward tap moves to the next story; on any other
                        // page it skips the progress bar ahead.
                        if (fragment.fragment.pageIndex == fragment.fragment.stories.size - 1)
                            fragment.fragment.listener?.goToNextStory()
                        else {
                            fragment.fragment.binding!!.progressView.skip()
                        }
                    } else if (view == fragment.fragment.binding?.previousTapView) {
                        // On the first page a back tap asks the outer listener to animate only
                        // when the outer pager is not at item 0. Any exception that call throws is
                        // swallowed.
                        if (fragment.fragment.pageIndex == 0) {
                            val listener = fragment.fragment.listener
                            if (listener != null && listener.binding.viewPager.currentItem > 0) {
                                try {
                                    listener.animateToNextPage(false)
                                } catch (_: Exception) {
                                }
                            }
                        } else fragment.fragment.binding!!.progressView.reverse()
                    }
                }
            }
        }
        // The return value comes from the gesture detector, so whether the view keeps getting
        // events depends on StoryGestureListener.
        return gestureDetector.onTouchEvent(event)
    }
}
