/*
 * Pads the first item's left side and the last item's right side by half the width the item leaves
 * free in its parent, so the end items can sit centred; middle items get no offset.
 */
package itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CenteredItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemWidth = view.layoutParams.width
        // A parent 1080 px wide and an item 680 px wide give 200.
        val offset = (parent.width - itemWidth) / 2

        // With a single item only the left offset is set, because this branch is checked first.
        if (position == 0) {
            outRect.left = offset
        } else if (position == state.itemCount.minus(1)) {
            outRect.right = offset
        }
    }
}
