/*
 * Gson maps each same-named JSON key here, giving a list of Content entries and three photo URL
 * strings.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("contents")
    val contents: List<Content>,
    @SerializedName("housePhotoUrl")
    val housePhotoUrl: String,
    @SerializedName("planetPhotoUrl")
    val planetPhotoUrl: String,
    @SerializedName("signPhotoUrl")
    val signPhotoUrl: String
)
