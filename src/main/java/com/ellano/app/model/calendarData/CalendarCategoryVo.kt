/*
 * Category record whose id matches content items' categoryId for grouping labels.
 */
package com.ellano.app.model.calendarData

data class CalendarCategoryVo(
    val id: Int,
    val name: String,
    val photoUrl: String
)
