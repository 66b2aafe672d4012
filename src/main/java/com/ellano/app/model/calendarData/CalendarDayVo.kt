/*
 * One day's merged items plus the category ids they carry.
 */
package com.ellano.app.model.calendarData

import java.time.LocalDate

data class CalendarDayVo(
    val date: LocalDate?,
    val items: List<CalendarItem>,
    val categoryIds: Set<Int>
)
