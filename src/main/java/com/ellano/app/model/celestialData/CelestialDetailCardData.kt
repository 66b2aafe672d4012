/*
 * Gson-mapped payload giving a daily card limit, how many cards remain today, and the selected
 * cards.
 */
package com.ellano.app.model.celestialData

import com.google.gson.annotations.SerializedName

data class CelestialDetailCardData(
    @SerializedName("maxCardsPerDay") val maxCardsPerDay: Int,
    @SerializedName("remainingCardsToday") val remainingCardsToday: Int,
    @SerializedName("selectedCards") val selectedCards: List<SelectedCard>
)
