/*
 * A NestedScrollView whose touch scrolling can be turned off. While scrollingEnabled is false, it
 * neither intercepts nor consumes touch events, so they stay with its children or go back to its
 * parent. Scrolling from code is not affected.
 */
package com.ellano.app.utils.viewUtils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class ToggleableNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs, 0) {

    var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onTouchEvent(ev)
    }
}
