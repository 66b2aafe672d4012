/*
 * Turns premium calendar entities into one date-sorted list of premium content cards. For each
 * entry, its moon-sign and moon-phase item lists are each grouped by parsed start date into one
 * card per day, with the category looked up in allCategories. Phase cards on days that already
 * have a sign card from the same entry are dropped before everything is merged and sorted by
 * eventDate.
 */
package com.ellano.app.model.mapper.calendar

import app.config.Mapper
import app.helpers.DateUtils
import com.ellano.app.model.calendarData.CalendarCategoryVo
import com.ellano.app.model.calendarData.CalendarContentVo
import com.ellano.app.model.calendarData.ContentDescriptionList
import com.ellano.app.model.calendarData.ContentType
import com.ellano.app.model.calendarData.Sentiment
import com.ellano.app.model.calendarData.premiumContent.CalendarPremiumEntity
import com.ellano.app.model.calendarData.premiumContent.PremiumContentItemEntity
import java.time.format.DateTimeFormatter
import java.util.Locale

class CalendarPremiumContentMapper(
    private val allCategories: List<CalendarCategoryVo>
) : Mapper<CalendarPremiumEntity?, List<CalendarContentVo>> {

    /**
     * The pattern gives day, full month name and full weekday name, e.g. "05 March Tuesday" under
     * an English locale; the locale is fixed when the mapper is built.
     */
    private val voDateFormatter = DateTimeFormatter.ofPattern("dd MMMM EEEE", Locale.getDefault())

    /**
     * Any category id other than the four listed maps to UNKNOWN.
     */
    private fun mapCategoryIdToContentType(categoryId: Int): ContentType {
        return when (categoryId) {
            51 -> ContentType.HEALTH
            53 -> ContentType.MONEY
            54 -> ContentType.CAREER
            55 -> ContentType.SEX
            else -> ContentType.UNKNOWN
        }
    }

    private fun processPremiumContentList(
        items: List<PremiumContentItemEntity>?,
        categoryId: Int
    ): List<CalendarContentVo> {
        if (items.isNullOrEmpty()) return emptyList()

        // Items whose startDate DateUtils.parseDate cannot turn into a date are dropped here; the
        // rest are grouped per day and keep their input order within each day.
        val groupedByDate = items
            .mapNotNull { item ->
                val datePart = DateUtils.parseDate(item.startDate)
                datePart?.let { it to item }
            }
            .groupBy({ it.first }, { it.second })

        return groupedByDate.mapNotNull { (date, groupItems) ->
            date?.let {
                // If no category has this id, name and photo stay null, and an item without a
                // title gets an empty title.
                val category = allCategories.find { it.id == categoryId }

                CalendarContentVo(
                    type = mapCategoryIdToContentType(categoryId),
                    description = groupItems.map { item ->
                        ContentDescriptionList(
                            title = item.title ?: category?.name.orEmpty(),
                            text = item.description
                        )
                    },
                    sentiment = Sentiment.NEUTRAL,
                    date = date.format(voDateFormatter),
                    categoryId = categoryId,
                    categoryName = category?.name,
                    categoryPhotoUrl = category?.photoUrl,
                    isPremium = true,
                    eventDate = date
                )
            }
        }
    }

    override fun mapList(input: List<CalendarPremiumEntity?>): List<List<CalendarContentVo>> {
        return emptyList()
    }

    override fun map(input: CalendarPremiumEntity?): List<CalendarContentVo> {
        if (input.isNullOrEmpty()) return emptyList()
        val allContent = mutableListOf<CalendarContentVo>()

        input.forEach { item ->
            val moonSignItems = processPremiumContentList(item.moonSignContents, item.categoryId)
            val moonPhaseItems = processPremiumContentList(item.moonPhaseContents, item.categoryId)

            val moonSignDates = moonSignItems.mapNotNull { it.eventDate }.toSet()

            // Moon phase content is dropped on days that already have moon sign content
            val dedupedMoonPhaseItems = moonPhaseItems.filter { it.eventDate !in moonSignDates }

            // The dedup filter compares only against this entry's own sign days, so phase cards of
            // one category can still share a day with sign cards of another.
            allContent.addAll(moonSignItems)
            allContent.addAll(dedupedMoonPhaseItems)
        }

        // sortedBy is stable, so cards on the same day stay in entry order.
        return allContent.sortedBy { it.eventDate }
    }

}
