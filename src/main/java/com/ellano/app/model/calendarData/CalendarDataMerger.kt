/*
 * Merges all calendar item kinds into per-date days, sorted by date, alongside the unchanged
 * category list.
 */
package com.ellano.app.model.calendarData

class CalendarDataMerger {

    fun merge(
        categories: List<CalendarCategoryVo>,
        moonSigns: List<MoonSignInfoVo>,
        voidEvents: List<VoidMoonEventVo>,
        contents: List<CalendarContentVo>,
        moonPhases: List<MoonPhaseVo>,
        premiumContents: List<CalendarContentVo>
    ): UnifiedCalendarDataVo {

        // Append order sets each day's item order, since groupBy keeps encounter order.
        val all = mutableListOf<CalendarItem>()
        all += moonSigns
        all += voidEvents
        all += contents
        all += moonPhases
        all += premiumContents

        // Items with a null eventDate form one day, which sortedBy places first.
        val grouped = all.groupBy { it.eventDate }

        // categoryIds keeps distinct non-null ids from content items only.
        val dayList = grouped.map { (date, list) ->
            CalendarDayVo(
                date = date,
                items = list,
                categoryIds = list
                    .mapNotNull { if (it is CalendarContentVo) it.categoryId else null }
                    .toSet()
            )
        }.sortedBy { it.date }

        return UnifiedCalendarDataVo(
            categories = categories,
            days = dayList
        )
    }
}
