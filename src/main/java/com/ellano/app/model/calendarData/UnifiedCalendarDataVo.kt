/*
 * Bundles a list of calendar categories with a list of calendar days.
 */
package com.ellano.app.model.calendarData

data class UnifiedCalendarDataVo(
    val categories: List<CalendarCategoryVo>,
    val days: List<CalendarDayVo>
)
