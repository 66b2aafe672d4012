package com.ellano.app.model.calendarData

/**
 * 최종 그룹화된 날짜 컨텐츠
 */
data class CalendarGroupedContent(
    val date: String,
    val categories: List<CategoryGroup>
)
