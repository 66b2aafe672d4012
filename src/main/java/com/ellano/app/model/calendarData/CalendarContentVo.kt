package com.ellano.app.model.calendarData

import java.time.LocalDate

/**
 * 캘린더에 표시되는 단일 컨텐츠
 */
data class CalendarContentVo(
    val type: ContentType,
    val description: List<ContentDescriptionList>,
    val sentiment: Sentiment,
    val date: String,
    val categoryId: Int?,
    val categoryName: String?,
    val categoryPhotoUrl: String?,
    val isPremium: Boolean = false,
    override val eventDate: LocalDate?
) : CalendarItem
