/*
 * Describes one moon phase read from JSON; the start and end dates stay unparsed strings, so any
 * date comparison must parse them first.
 */
package com.ellano.app.model.calendarData.moon

import com.google.gson.annotations.SerializedName

data class MoonPhasesEntity(
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String
)
