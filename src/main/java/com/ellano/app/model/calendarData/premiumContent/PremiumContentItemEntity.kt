package com.ellano.app.model.calendarData.premiumContent

import com.google.gson.annotations.SerializedName

/**
 * Represents a single premium content entry within the calendar.
 *
 * [title] is nullable because the API may omit it.
 * [photoUrl] is stored as [Any] because its JSON type is not fixed.
 */
data class PremiumContentItemEntity(
    @SerializedName("categoryId")
    val categoryId: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("endDate")
    val endDate: String,

    @SerializedName("photoUrl")
    val photoUrl: Any,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("title")
    val title: String?
)
