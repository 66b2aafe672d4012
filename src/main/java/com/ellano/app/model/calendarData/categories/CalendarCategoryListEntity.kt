/*
 * Wraps the JSON "data" array of categories as a list named response.
 */
package com.ellano.app.model.calendarData.categories

import com.google.gson.annotations.SerializedName

data class CalendarCategoryListEntity(
    @SerializedName("data") val response: List<CalendarCategoryEntity>
)
