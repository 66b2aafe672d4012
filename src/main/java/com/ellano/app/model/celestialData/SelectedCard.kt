/*
 * Gson maps a card's id, favourite flag and content, whose JSON key is "content" and may be null.
 */
package com.ellano.app.model.celestialData

import com.google.gson.annotations.SerializedName

data class SelectedCard(
    @SerializedName("content") val celestialContentData: CelestialContentData?,
    @SerializedName("id") val id: Int,
    @SerializedName("isFavourite") val isFavourite: Boolean
)
