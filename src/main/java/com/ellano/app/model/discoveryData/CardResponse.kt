/*
 * Gson wrapper for a response whose contents key holds a list of cards.
 */
package com.ellano.app.model.discoveryData

import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("contents")
    val contents: List<CardContentData>
)
