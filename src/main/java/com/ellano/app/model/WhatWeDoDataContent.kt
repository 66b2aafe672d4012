/*
 * Holds one content entry, read by Gson from matching JSON keys; beyond the splash fields it adds
 * a title and the isPremium and isVerified flags.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class WhatWeDoDataContent(
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("isGeneral") val isGeneral: Boolean,
    @SerializedName("isPremium") val isPremium: Boolean,
    @SerializedName("isVerified") val isVerified: Boolean,
    @SerializedName("language") val language: String,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String
)
