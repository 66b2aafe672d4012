/*
 * Converts a moon-phase entity list into display objects, returning an empty list when the input
 * or its inner list is null; each phase gets a display date and a parsed eventDate, both from the
 * same startDate.
 */
package com.ellano.app.model.mapper.calendar

import app.config.Mapper
import app.helpers.DateUtils
import com.ellano.app.model.calendarData.MoonPhaseVo
import com.ellano.app.model.calendarData.moon.MoonPhasesEntityList
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class MoonPhasesMapper : Mapper<MoonPhasesEntityList?, List<MoonPhaseVo>> {

    private val apiDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    private val voDateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())

    override fun mapList(input: List<MoonPhasesEntityList?>): List<List<MoonPhaseVo>> {
        return emptyList()
    }

    override fun map(input: MoonPhasesEntityList?): List<MoonPhaseVo> {
        val entityList = input?.moonPhasesEntity ?: return emptyList()

        return entityList.map {
            // startDate must be an ISO local date-time such as yyyy-MM-ddTHH:mm:ss, otherwise
            // LocalDateTime.parse throws and the whole list fails.
            MoonPhaseVo(
                photoUrl = it.photoUrl,
                date = LocalDateTime.parse(it.startDate, apiDateFormatter).format(voDateFormatter),
                name = it.name,
                eventDate = DateUtils.parseDate(it.startDate)
            )

        }
    }
}
