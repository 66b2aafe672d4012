/*
 * Gson model holding the screen list and a default paywall name.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class ShowScreenData(

    @SerializedName("screen")
    val screen: List<Screen>,
    @SerializedName("defaultPaywall")
    val defaultPaywall: String,
)
