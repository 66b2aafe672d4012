package com.ellano.app.model.selvitecData

import com.google.gson.annotations.SerializedName

/**
 * One content entry as /api/astrology/content/{id} and get-content-by-prefix return it.
 */
data class ContentData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("isPremium")
    val isPremium: Boolean
)
