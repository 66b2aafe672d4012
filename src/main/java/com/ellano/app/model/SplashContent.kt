/*
 * Holds one splash content entry, with each field read by Gson from the JSON key named in its
 * annotation.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class SplashContent(
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("isGeneral") val isGeneral: Boolean,
    @SerializedName("language") val language: String,
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String
)
