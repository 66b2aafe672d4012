/*
 * Holds a moon sign record mapped from JSON; houseInfo is read as an integer, while the dates and
 * texts stay raw strings.
 */
package com.ellano.app.model.calendarData.moon

import com.google.gson.annotations.SerializedName

data class MoonSignInfoEntity(
    @SerializedName("ascendantInfo")
    val ascendantInfo: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("houseInfo")
    val houseInfo: Int,
    @SerializedName("moonSign")
    val moonSign: String,
    @SerializedName("startDate")
    val startDate: String
)
