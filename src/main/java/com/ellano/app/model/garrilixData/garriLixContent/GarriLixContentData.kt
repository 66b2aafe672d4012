/*
 * Groups a content response parsed by Gson into one object.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

/**
 * Keys aspects and houses map to renamed properties, and planets reuses the HouseEntity element
 * type.
 */
data class GarriLixContentData(
    @SerializedName("aspects")
    val aspectEntities: List<AspectEntity>,
    @SerializedName("planets")
    val planets: List<HouseEntity>,
    @SerializedName("houses")
    val houseEntities: List<HouseEntity>,
    @SerializedName("identity")
    val identity: Identity,
    @SerializedName("isHidden")
    val isHidden: Boolean
)
