package com.alnozo.storymodule.ui

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener of a story page's tap areas: every event goes to [onTouchEvent]; a single tap
 * calls [onTap], a vertical fling [onSwipeTop] or [onSwipeBottom].
 */
abstract class StoryTapListener(activity: Activity) : View.OnTouchListener {
    private var touchedView: View? = null

    private val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            touchedView?.let { onTap(it) }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dy = e2.y - (e1?.y ?: e2.y)
            // Only a mostly vertical fling of at least 100 px counts as a swipe.
            if (abs(dy) > 100 && abs(dy) > abs(e2.x - (e1?.x ?: e2.x))) {
                if (dy > 0) onSwipeBottom() else onSwipeTop()
                return true
            }
            return false
        }
    })

    abstract fun onTap(view: View)
    abstract fun onSwipeBottom()
    abstract fun onSwipeTop()

    open fun onTouchEvent(view: View, event: MotionEvent): Boolean = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        touchedView = view
        val handled = onTouchEvent(view, event)
        gestureDetector.onTouchEvent(event)
        return handled || true
    }
}
