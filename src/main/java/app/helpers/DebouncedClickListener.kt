/*
 * Wraps a click callback and drops any click that comes within one second of the last accepted
 * one, timed with elapsedRealtime so wall-clock changes have no effect.
 */
package app.helpers

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(val callback: (View) -> Unit) : View.OnClickListener {
    var lastClickTime: Long = 0
    val minIntervalMillis: Int = 1000

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        callback.invoke(v)
    }
}
