/*
 * Reads dimension resources as whole pixels. Runs a block on a view at once if the view is already
 * measured, and otherwise passes it to a layout listener.
 */
package ui.ext

import android.view.View
import androidx.annotation.DimenRes

fun View.dimenPx(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

fun View.waitForWidth(block: (View) -> Unit) {
    if (measuredWidth > 0 && measuredHeight > 0) {
        block(this)
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(
        StoryItemListener(this, block)
    )
}
