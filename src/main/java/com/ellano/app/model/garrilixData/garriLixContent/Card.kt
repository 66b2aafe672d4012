/*
 * Holds one card read by Gson that ties a planet to a sign and house, with a title, description
 * and combined planet-sign text.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("description")
    val description: String,
    @SerializedName("house")
    val house: String,
    @SerializedName("planet")
    val planet: String,
    @SerializedName("planetSignText")
    val planetSignText: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("title")
    val title: String
)
