package com.ellano.app.model.calendarData

import java.time.LocalDate

/**
 * 캘린더 셀 구조
 */
data class CalendarCellVo(
    val date: LocalDate?,
    val dayOfMonth: String,
    val items: List<CalendarItem>
)
