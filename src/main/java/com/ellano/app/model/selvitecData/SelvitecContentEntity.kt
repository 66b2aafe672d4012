/*
 * Gson model for one content item, with an id, type and text, a description and an isFavourite
 * flag.
 */
package com.ellano.app.model.selvitecData

import com.google.gson.annotations.SerializedName

data class SelvitecContentEntity(
    @SerializedName("description")
    val description : String,
    @SerializedName("id")
    val id : Int,
    @SerializedName("isFavourite")
    val isFavourite : Boolean,
    @SerializedName("text")
    val text : String,
    @SerializedName("type")
    val type : String
)
