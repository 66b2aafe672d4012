/*
 * Calendar item with moon sign, house number and ascendant text; its event date may be null.
 */
package com.ellano.app.model.calendarData

import java.time.LocalDate

data class MoonSignInfoVo(
    val date: String,
    val moonSign: String,
    val houseInfo: Int,
    val ascendantInfo: String,
    override val eventDate: LocalDate?
) : CalendarItem
