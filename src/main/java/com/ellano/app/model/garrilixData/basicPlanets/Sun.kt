/*
 * Holds one sun record parsed by Gson: a name, sign details and two versions of image links.
 */
package com.ellano.app.model.garrilixData.basicPlanets

import com.google.gson.annotations.SerializedName

/**
 * Keys match property names, so renaming a property keeps the JSON mapping.
 */
data class Sun(
    @SerializedName("name")
    val name: String,
    @SerializedName("signName")
    val signName: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("planetPhotoUrl")
    val planetPhotoUrl: String,
    @SerializedName("signPhotoUrl")
    val signPhotoUrl: String,
    @SerializedName("planetPhotoUrlV2")
    val planetPhotoUrlV2: String,
    @SerializedName("signPhotoUrlV2")
    val signPhotoUrlV2: String
)
