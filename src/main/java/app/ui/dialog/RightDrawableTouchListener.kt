/*
 * Turns taps on an EditText's right drawable into a callback on the stored text view, consuming
 * touches there and passing others on.
 */
package app.ui.dialog

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

// Class to handle touch events on the right drawable
internal class RightDrawableTouchListener(
    private val onClicked: (TextView) -> Unit,
    private val textView: TextView
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v !is EditText) return false

        val touchX = event!!.x
        // Width 300 with totalPaddingRight 60 makes x ≥ 240 the drawable zone.
        val drawableStartX = v.width - v.totalPaddingRight

        return if (touchX >= drawableStartX) {
            if (event.action == MotionEvent.ACTION_UP) {
                onClicked.invoke(textView)
            }
            true
        } else {
            false
        }
    }
}
