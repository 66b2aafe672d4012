package com.ellano.app.model.calendarData.premiumContent

import com.google.gson.annotations.SerializedName

/**
 * One premium content block with its moon phase and moon sign contents.
 *
 * [moonPhaseContents] and [moonSignContents] are nullable because the API may omit them.
 */
data class CalendarPremiumEntityItem(
    @SerializedName("categoryId")
    val categoryId: Int,

    @SerializedName("moonPhaseContents")
    val moonPhaseContents: List<PremiumContentItemEntity>?,

    @SerializedName("moonSignAndHouseInfoResults")
    val moonSignAndHouseInfoResults: Any,

    @SerializedName("moonSignContents")
    val moonSignContents: List<PremiumContentItemEntity>?,

    @SerializedName("type")
    val type: Any
)
