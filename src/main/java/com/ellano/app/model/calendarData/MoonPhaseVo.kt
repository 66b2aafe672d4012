/*
 * Calendar item for a moon phase; its event date may be null.
 */
package com.ellano.app.model.calendarData

import java.time.LocalDate

data class MoonPhaseVo(
    val photoUrl: String,
    val date: String,
    val name: String,
    override val eventDate: LocalDate?
) : CalendarItem
