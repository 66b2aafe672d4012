/*
 * Describes one matching place: display name, place identifier, type and coordinates.
 */
package com.ellano.app.model.cityData

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("type")
    val type: String
)
