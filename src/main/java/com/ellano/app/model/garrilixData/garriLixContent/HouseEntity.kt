/*
 * Pairs a nullable Card and Detail with a photo URL; Gson leaves either null when its key is
 * absent.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class HouseEntity(
    @SerializedName("card")
    val card: Card?,
    @SerializedName("detail")
    val detail: Detail?,
    @SerializedName("photoUrl")
    val photoUrl: String
)
