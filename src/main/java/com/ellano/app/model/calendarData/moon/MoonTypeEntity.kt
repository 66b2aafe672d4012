/*
 * Holds a moon type record from JSON: an id, a type label, and start and end dates kept as
 * strings.
 */
package com.ellano.app.model.calendarData.moon

import com.google.gson.annotations.SerializedName

data class MoonTypeEntity(
    @SerializedName("endDate") val endDate: String,
    @SerializedName("id") val id: Int,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("type") val type: String,
)
