package com.ellano.app.model.calendarData.regularContent

import com.google.gson.annotations.SerializedName

/**
 * Represents a regular (non-premium) calendar entry.
 *
 * [isPositive], [isPremium], [moonPhase] and [title] are nullable because the
 * API may omit them.
 */
data class CalendarRegularContent(
    @SerializedName("endDate")
    val endDate: String,

    @SerializedName("isGeneral")
    val isGeneral: Boolean,

    @SerializedName("isPositive")
    val isPositive: Boolean?,
    @SerializedName("isPremium")
    val isPremium: Boolean?,

    @SerializedName("moonDay")
    val moonDay: String,

    @SerializedName("moonPhase")
    val moonPhase: String?,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("title")
    val title: String?
)
