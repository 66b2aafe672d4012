package app.calendar.list

import com.ellano.app.model.calendarData.CalendarContentVo

/**
 * Represents one calendar content entry in the list.
 *
 * @param content The calendar content item
 */
data class ContentItem(
    val content: CalendarContentVo
) : CalendarContentItem() {
    /**
     * Short tagged form instead of the generated data-class string.
     */
    override fun toString(): String = "Content(item=$content)"
}
