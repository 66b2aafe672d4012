/*
 * Holds one dream entry as Gson decodes it, with start and end dates kept as raw strings beside
 * the general and premium flags and the text.
 */
package com.ellano.app.model.calendarData.regularContent

import com.google.gson.annotations.SerializedName

/**
 * isPositive, moonDay, moonPhase and title are typed Any, so Gson stores whatever JSON type
 * arrives, such as Double for numbers; cast them before use.
 */
data class DreamContent(
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("isGeneral")
    val isGeneral: Boolean,
    @SerializedName("isPositive")
    val isPositive: Any,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("moonDay")
    val moonDay: Any,
    @SerializedName("moonPhase")
    val moonPhase: Any,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: Any
)
