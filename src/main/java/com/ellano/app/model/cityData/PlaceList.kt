/*
 * Holds the placeList object: completion and fault flags, numeric status codes, and the list of
 * matching places under result, each mapped from its JSON key by Gson.
 */
package com.ellano.app.model.cityData

import com.google.gson.annotations.SerializedName

data class PlaceList(
    @SerializedName("asyncState")
    val asyncState: Any,
    @SerializedName("creationOptions")
    val creationOptions: Int,
    @SerializedName("exception")
    val exception: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isCanceled")
    val isCanceled: Boolean,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isCompletedSuccessfully")
    val isCompletedSuccessfully: Boolean,
    @SerializedName("isFaulted")
    val isFaulted: Boolean,
    @SerializedName("result")
    val result: List<Result>?,
    @SerializedName("status")
    val status: Int
)
