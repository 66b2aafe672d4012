/*
 * Holds one planet entry as Gson decodes it, with the same fields as DreamContent except that
 * title is typed String instead of Any.
 */
package com.ellano.app.model.calendarData.regularContent

import com.google.gson.annotations.SerializedName

/**
 * The non-null String fields depend on the JSON always supplying them, because Gson assigns fields
 * reflectively and does not run Kotlin's null checks.
 */
data class PlanetContent(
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
    val title: String
)
