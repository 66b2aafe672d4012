/*
 * Gson model of one content item, carrying display text, an image, a date range, favourite and
 * count flags, and nested sub-contents.
 */
package com.ellano.app.model.dailyData

import com.google.gson.annotations.SerializedName

data class SubContent(
    @SerializedName("color")
    val color: Any,
    @SerializedName("contents")
    val contents: Any,
    @SerializedName("description")
    val description: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isFavourite")
    val isFavourite: Boolean,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("position")
    val position: List<String>,
    @SerializedName("showCount")
    val showCount: Boolean,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("subContents")
    val subContents: List<Any>,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
