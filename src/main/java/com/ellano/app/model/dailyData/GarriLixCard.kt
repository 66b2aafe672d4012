/*
 * A Gson-mapped card with an integer id and description, text and type strings; it is not
 * Parcelable.
 */
package com.ellano.app.model.dailyData

import com.google.gson.annotations.SerializedName

data class GarriLixCard(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
