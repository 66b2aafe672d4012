/*
 * Base view group for dialog layouts that can draw a divider line; setting drawDivider triggers a
 * redraw, and the divider stroke width comes from the library's divider-height dimension.
 */
package app.ui.dialog2

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

abstract class DialogDividerLayout(context: Context, attrs: AttributeSet?): ViewGroup(context, attrs) {
    var drawDivider = false
        set(value) {
            field = value
            // Requests a redraw so a change to drawDivider shows on the next draw pass.
            invalidate()
        }

    private val dividerPaint: Paint
    val dividerHeight = MDUtil.run { dimenPx(R.dimen.md_divider_height) }

    // The dialog is never kept, so reading it fails like an unset lateinit property.
    var dialog: MaterialDialog
        get() = throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")
        set(value) {}

    init {
        // A ViewGroup skips its own drawing by default; clearing this flag lets subclasses draw
        // the divider.
        setWillNotDraw(false)

        dividerPaint = Paint()
        dividerPaint.style = Paint.Style.STROKE
        dividerPaint.strokeWidth = context.resources.getDimension(R.dimen.md_divider_height)
        dividerPaint.isAntiAlias = true
    }

    private fun getDividerColor(): Int =
        throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")

    fun getDividerPaint(): Paint {
        dividerPaint.color = getDividerColor()
        return dividerPaint
    }
}
