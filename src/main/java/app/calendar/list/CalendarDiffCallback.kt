package app.calendar.list

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback for the calendar list.
 */
class CalendarDiffCallback(
    oldList: List<CalendarContentItem>,
    newList: ArrayList<CalendarContentItem>
) : DiffUtil.Callback() {
    val oldItems = oldList
    val newItems: List<CalendarContentItem> = newList

    /**
     * Check if old and new items have the same CONTENT.
     */
    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        // Uses the items' equals; for a ContentItem that compares its content.
        return oldItems[oldPos] == newItems[newPos]
    }

    /**
     * Check if old and new items represent the same entry:
     * headers by title, content items by category id.
     */
    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        val old = oldItems[oldPos]
        val new = newItems[newPos]

        return when {
            old is HeaderItem && new is HeaderItem -> old.title == new.title
            // Content items match by category id, so an edited entry keeps its row and is only
            // rebound; a header paired with a content item never matches.
            old is ContentItem && new is ContentItem -> old.content.categoryId == new.content.categoryId
            else -> false
        }
    }

    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size
}
