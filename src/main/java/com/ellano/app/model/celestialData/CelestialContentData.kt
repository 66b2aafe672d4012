/*
 * Holds one localized content entry, with title, texts and photo, deserialized by Gson from the
 * listed JSON keys; unlike CelestialCard, it is not Parcelable.
 */
package com.ellano.app.model.celestialData

import com.google.gson.annotations.SerializedName

data class CelestialContentData(
    @SerializedName("contentId")
    val contentId: Long,
    @SerializedName("isMainCard")
    val isMainCard: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("secondaryText")
    val secondaryText: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
)
