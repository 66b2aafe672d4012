/*
 * Takes no leading margin. When its drawing hook reaches the layout's last line and that line is
 * ellipsized, it translates the canvas horizontally by c_2.B plus c_2.C for that line.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisIndentSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val lineNumber = layout.getLineForOffset(start)
        if (lineNumber != layout.lineCount - 1) return
        if (layout.getEllipsisCount(lineNumber) > 0) {
            var totalOffset = com.bumptech.glide.c_2.B(layout, lineNumber, paint) +
                com.bumptech.glide.c_2.C(layout, lineNumber, paint)
            // A zero sum leaves the canvas untouched.
            if (totalOffset != 0f) {
                canvas!!.translate(totalOffset, 0f)
            }
        }
    }
}
