/*
 * Maps moon-sign entries to display objects holding the day of month as text plus a parsed
 * eventDate; a null input or inner list yields null, not an empty list.
 */
package com.ellano.app.model.mapper.calendar

import app.config.Mapper
import app.helpers.DateUtils
import com.ellano.app.model.calendarData.MoonSignInfoVo
import com.ellano.app.model.calendarData.moon.MoonSignInfoListEntity

class MoonSignInfoMapper() : Mapper<MoonSignInfoListEntity?, List<MoonSignInfoVo>?> {

    override fun mapList(input: List<MoonSignInfoListEntity?>): List<List<MoonSignInfoVo>> {
        return emptyList()
    }

    override fun map(input: MoonSignInfoListEntity?): List<MoonSignInfoVo>? {
        return input?.moonSignInfoEntity
            ?.map {
                // substring(8, 10) takes the two day digits of a yyyy-MM-dd start, e.g. "05"; a
                // startDate shorter than ten characters throws.
                MoonSignInfoVo(
                    date = it.startDate.substring(8, 10),
                    moonSign = it.moonSign,
                    houseInfo = it.houseInfo,
                    ascendantInfo = it.ascendantInfo,
                    eventDate = DateUtils.parseDate(it.startDate)
                )
            }
    }

}
