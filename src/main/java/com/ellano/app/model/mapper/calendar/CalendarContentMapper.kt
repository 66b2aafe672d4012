/*
 * Turns one CalendarRegularEntity into a date-sorted list of calendar cards, with one card per
 * content type per parsed day. Each content list goes through processContentList, which groups
 * entries by start date and rates each day's sentiment. It also names and illustrates the card
 * from the category whose id matches the fixed id passed in. Beauty moon-sign cards are dropped on
 * days that already have a beauty moon-phase card. The category list given at construction is
 * shared by every call.
 */
package com.ellano.app.model.mapper.calendar

import app.config.Mapper
import app.helpers.DateUtils
import com.ellano.app.model.calendarData.CalendarCategoryVo
import com.ellano.app.model.calendarData.CalendarContentVo
import com.ellano.app.model.calendarData.ContentDescriptionList
import com.ellano.app.model.calendarData.ContentType
import com.ellano.app.model.calendarData.Sentiment
import com.ellano.app.model.calendarData.regularContent.CalendarRegularContent
import com.ellano.app.model.calendarData.regularContent.CalendarRegularEntity
import java.time.format.DateTimeFormatter
import java.util.Locale

class CalendarContentMapper(
    private val allCategories: List<CalendarCategoryVo>
) : Mapper<CalendarRegularEntity?, List<CalendarContentVo?>> {

    /**
     * Built once per mapper with the default locale at that time, giving text such as 05 March
     * Tuesday for English.
     */
    private val voDateFormatter = DateTimeFormatter.ofPattern("dd MMMM EEEE", Locale.getDefault())

    override fun map(entity: CalendarRegularEntity?): List<CalendarContentVo> {
        if (entity == null) return emptyList()

        val resultList = mutableListOf<CalendarContentVo>()

        val beautyPhase = processContentList(
            entity.beautyMoonPhaseContents,
            ContentType.BEAUTY,
            50,
            allCategories
        )
        val beautySign = processContentList(
            entity.beautyMoonSignContents,
            ContentType.BEAUTY,
            50,
            allCategories
        )

        // Phase days take precedence: with a phase card on the 3rd and sign cards on the 3rd and
        // 5th, only the sign card for the 5th survives.
        val phaseDates = beautyPhase.mapNotNull { it.eventDate }.toSet()

        val uniqueBeautySign = beautySign.filter { it.eventDate !in phaseDates }

        resultList.addAll(
            processContentList(
                entity.planetContents,
                ContentType.PLANET,
                56,
                allCategories
            )
        )
        resultList.addAll(beautyPhase)
        resultList.addAll(uniqueBeautySign)
        resultList.addAll(
            processContentList(
                entity.dreamContents,
                ContentType.DREAM,
                58,
                allCategories
            )
        )

        // sortedBy is stable, so cards on the same date keep the order they were added above:
        // planet, phase, sign, dream.
        return resultList.sortedBy { it.eventDate }
    }

    // defaultImageResId is the category id used to look up the category name and image
    private fun processContentList(
        entityContentList: List<CalendarRegularContent>?,
        contentType: ContentType,
        defaultImageResId: Int,
        allCategories: List<CalendarCategoryVo>,
    ): List<CalendarContentVo> {
        if (entityContentList.isNullOrEmpty()) return emptyList()

        // Entries that share a parsed start date merge into one card. Entries whose date fails to
        // parse share the null key and are dropped together.
        return entityContentList
            .groupBy { contentEntity -> DateUtils.parseDate(contentEntity.startDate) }
            .mapNotNull { (parsedDate, contentsForDate) ->
                if (parsedDate == null) return@mapNotNull null

                // Both lookups use the category id, not the content, so every card from one call
                // gets the same name and image, or null if no category matches.
                val categoryNameFromMap = allCategories
                    .firstOrNull { it.id == defaultImageResId }
                    ?.name
                val categoryImageFromMap = allCategories
                    .firstOrNull { it.id == defaultImageResId }
                    ?.photoUrl

                // Each entry's own title wins, then the category name, then an empty string.
                val contentDescriptionList = contentsForDate.map { contentEntity ->
                    ContentDescriptionList(
                        title = contentEntity.title ?: (categoryNameFromMap ?: ""),
                        text = contentEntity.text
                    )
                }

                // One negative entry makes the whole day negative even if others are positive. The
                // day stays neutral only when no entry has isPositive set to true or false.
                val sentiment = when {
                    contentsForDate.any { it.isPositive == false } -> Sentiment.NEGATIVE
                    contentsForDate.any { it.isPositive == true } -> Sentiment.POSITIVE
                    else -> Sentiment.NEUTRAL
                }

                CalendarContentVo(
                    contentType,
                    contentDescriptionList,
                    sentiment,
                    parsedDate.format(voDateFormatter),
                    defaultImageResId,
                    categoryNameFromMap,
                    categoryImageFromMap,
                    false,
                    parsedDate
                )
            }

    }

    override fun mapList(list: List<CalendarRegularEntity?>): List<List<CalendarContentVo>> {
        return emptyList()
    }


}
