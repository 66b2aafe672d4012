/*
 * Gson wrapper for a response whose contents key holds one card, not a list.
 */
package com.ellano.app.model.discoveryData

import com.google.gson.annotations.SerializedName

data class CardResponseObject(
    @SerializedName("contents")
    val contents: CardContentData
)
