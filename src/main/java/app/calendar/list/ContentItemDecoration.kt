package app.calendar.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the rows of the day's content list and at its sides.
 */
class ContentItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing
        outRect.right = spacing
        // The first row keeps the list's top edge; every later row is set off from the one above.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) 0 else spacing
    }
}
