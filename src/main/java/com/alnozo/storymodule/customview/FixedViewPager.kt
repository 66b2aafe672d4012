/*
 * A pager that declines to intercept touches while interceptDisabled is set. It also reports no
 * interception when the base pager throws IllegalArgumentException.
 */
package com.alnozo.storymodule.customview

import pager.BaseViewPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class FixedViewPager constructor(context: Context, attrs: AttributeSet?) :
    BaseViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Errors thrown by the base pager's touch handling are ignored
        return try {
            // Short-circuit evaluation skips the base pager entirely when interception is
            // disabled.
            !interceptDisabled && super.onInterceptTouchEvent(ev)
        } catch (exception: IllegalArgumentException) {
            false
        }
    }
}
