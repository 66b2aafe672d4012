/*
 * Groups content by date, then by category, labeling each category group from the category list.
 */
package com.ellano.app.model.calendarData

/**
 * 컨텐츠를 날짜별, 카테고리별로 묶어 정렬한다
 */
fun groupByDateAndCategory(
    contents: List<CalendarContentVo>,
    allCategories: List<CalendarCategoryVo>
): List<CalendarGroupedContent> {

    return contents
        .groupBy { it.eventDate }
        .mapNotNull { (dateKey, itemsSameDay) ->

            dateKey ?: return@mapNotNull null   // 날짜 없는 항목은 제외

            // Uncategorized content is dropped, so a day may end up with no category groups.
            val groupedByCategory = itemsSameDay
                .groupBy { it.categoryId }
                .mapNotNull { (categoryId, list) ->
                    categoryId ?: return@mapNotNull null

                    // An id missing from allCategories still forms a group, with null name and
                    // icon.
                    val matched = allCategories.firstOrNull { it.id == categoryId }

                    CategoryGroup(
                        categoryId = categoryId,
                        categoryName = matched?.name,
                        categoryIcon = matched?.photoUrl,
                        items = list
                    )
                }
                .sortedBy { it.categoryId }

            // Date text is yyyy-MM-dd, so the final string sort keeps calendar order.
            CalendarGroupedContent(
                date = dateKey.toString(),
                categories = groupedByCategory
            )
        }
        .sortedBy { it.date }
}
