/*
 * Gson model of a named screen with an open flag and paywall name.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class Screen(
    @SerializedName("isOpen")
    val isOpen: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("paywallName")
    val paywallName: String,
)
