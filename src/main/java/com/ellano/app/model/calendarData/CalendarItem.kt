/*
 * Gives calendar items of any kind one shared, possibly null, event date.
 */
package com.ellano.app.model.calendarData

import java.time.LocalDate

interface CalendarItem {
    val eventDate: LocalDate?
}
