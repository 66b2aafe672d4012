/*
 * Gson maps the top-level JSON object's placeList key onto this wrapper.
 */
package com.ellano.app.model.cityData

import com.google.gson.annotations.SerializedName

data class CityListData(
    @SerializedName("placeList")
    val placeList: PlaceList
)
