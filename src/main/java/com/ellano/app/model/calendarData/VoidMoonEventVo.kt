/*
 * Calendar item for a void moon event whose event date, unlike the moon phase and sign items, is
 * never null.
 */
package com.ellano.app.model.calendarData

import java.time.LocalDate

data class VoidMoonEventVo(
    val id: Int,
    val timeRange: String,
    val type: VoidMoonType,
    override val eventDate: LocalDate
) : CalendarItem
