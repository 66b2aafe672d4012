package app.calendar.list

/**
 * Represents a section header in the list.
 *
 * @param title The header text to display
 */
data class HeaderItem(
    val title: String
) : CalendarContentItem() {
    /**
     * Short tagged form instead of the generated data-class string.
     */
    override fun toString(): String = "Header(title=$title)"
}
