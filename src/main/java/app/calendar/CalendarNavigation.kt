package app.calendar

/**
 * A pending move of the calendar month: none, one month back or one month forward.
 */
enum class CalendarNavigation {
    NONE,
    PREVIOUS_MONTH,
    NEXT_MONTH
}
