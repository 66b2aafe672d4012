/*
 * A Runnable whose action is fixed by the constructor used. The one-argument constructor sets a to
 * 0, which requests the soft keyboard for the view. The two-argument constructor sets a to 1,
 * which shows or hides the view and sets its clickable and focusable flags together.
 */
package com.google.android.material.internal

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

class n_2 : Runnable {
    @JvmField val a : Int
    @JvmField val b : View
    @JvmField val c : Boolean
    constructor(view: View) {
        a = 0
        b = view
        c = false
    }
    constructor(view: View, isShow: Boolean) {
        a = 1
        b = view
        c = isShow
    }
    override fun run() {
        val isShow = c
        val v = b
        when(a){
            // Shows the soft keyboard for the view
            0->{
                if (isShow) {
                    val w = ViewCompat.OVER_SCROLL_ALWAYS
                    val controller =
                        if (Build.VERSION.SDK_INT < 30) {
                            var context: Context? = v.context
                            var hiddenContext: WindowInsetsControllerCompat? = null
                            // Walk the wrapped contexts up to the hosting activity
                            while (context is ContextWrapper) {
                                if (context is Activity) {
                                    val window = context.window
                                    if (window != null) {
                                        hiddenContext = WindowInsetsControllerCompat(window, v)
                                    }
                                    // The walk stops at the first Activity, even one without a
                                    // window, and then leaves the controller null.
                                    break
                                }
                                context = context.baseContext
                            }
                            hiddenContext
                        } else {
                            ViewCompat.getWindowInsetsController(v)
                        }
                    // With no controller, control falls through to the InputMethodManager request
                    // below.
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                val inputMethodManager = ContextCompat.getSystemService(v.context, InputMethodManager::class.java)
                // The !! throws if the service lookup returns null.
                inputMethodManager!!.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            }
            // Shows or hides the view and toggles its interactivity
            else->{
                // GONE is used instead of INVISIBLE, so the hidden view takes no layout space.
                v.visibility = if (isShow) View.VISIBLE else View.GONE
                v.isClickable = isShow
                v.isFocusable = isShow
            }
        }
    }
}
