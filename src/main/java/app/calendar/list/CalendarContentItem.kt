package app.calendar.list

/**
 * One row of the day's content list: a section header or a content entry.
 */
sealed class CalendarContentItem
