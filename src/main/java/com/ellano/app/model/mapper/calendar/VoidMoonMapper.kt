/*
 * Builds void-moon and eclipse events from a moon-type entity list, turning each start and end
 * timestamp into an hour range and filing the event under its start day; a null input or inner
 * list gives null.
 */
package com.ellano.app.model.mapper.calendar

import app.config.Mapper
import com.ellano.app.model.calendarData.VoidMoonEventVo
import com.ellano.app.model.calendarData.VoidMoonType
import com.ellano.app.model.calendarData.moon.MoonTypeListEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class VoidMoonMapper : Mapper<MoonTypeListEntity?, List<VoidMoonEventVo>?> {

    private val apiDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    override fun map(input: MoonTypeListEntity?): List<VoidMoonEventVo>? {
        return input?.moonTypeEntity?.map {
            // Both timestamps must be ISO local date-times, otherwise parsing throws for the whole
            // list.
            val start = LocalDateTime.parse(it.startDate, apiDateFormatter)
            val end = LocalDateTime.parse(it.endDate, apiDateFormatter)

            // An event from 22:15 to 01:40 the next day reads "22:15 - 01:40" and keeps the start
            // date; any type other than the void-moon code becomes ECLIPSE.
            VoidMoonEventVo(
                id = it.id,
                timeRange = "${start.format(timeFormatter)} - ${end.format(timeFormatter)}",
                type = if (it.type == VoidMoonType.VOID_MOON.type) VoidMoonType.VOID_MOON else VoidMoonType.ECLIPSE,
                eventDate = start.toLocalDate()
            )
        }
    }


    override fun mapList(input: List<MoonTypeListEntity?>): List<List<VoidMoonEventVo>> {
        return emptyList()
    }
}
