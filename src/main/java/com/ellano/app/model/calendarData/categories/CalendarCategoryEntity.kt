/*
 * Holds one calendar category that Gson reads from JSON, matching the annotated key names.
 */
package com.ellano.app.model.calendarData.categories

import com.google.gson.annotations.SerializedName

data class CalendarCategoryEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("photoUrl") val photoUrl: String,
)
