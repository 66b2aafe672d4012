package com.ellano.app.model.calendarData.regularContent

import com.google.gson.annotations.SerializedName

/**
 * Moon sign content entry for the beauty calendar.
 *
 * [isPremium], [moonDay] and [title] are stored as [Any] because their JSON type is not fixed.
 */
data class BeautyMoonSignContent(

    @SerializedName("endDate")
    val endDate: String,

    @SerializedName("isGeneral")
    val isGeneral: Boolean,

    @SerializedName("isPositive")
    val isPositive: Boolean,

    @SerializedName("isPremium")
    val isPremium: Any,

    @SerializedName("moonDay")
    val moonDay: Any,

    @SerializedName("moonPhase")
    val moonPhase: String,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("title")
    val title: Any
)
