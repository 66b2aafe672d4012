/*
 * Plain data holder that Gson fills from JSON, with each property bound to its key by
 * @SerializedName; it nests a ContentsDoDont and a list of SubContent items.
 */
package com.ellano.app.model.dailyData

import com.google.gson.annotations.SerializedName

/**
 * isFavourite is the only var, so it can be toggled in place after parsing; the dates stay raw
 * strings, with no parsing done here.
 */
data class DailyContent(
    @SerializedName("color")
    val color: String,
    @SerializedName("contents")
    val contentsDoDont: ContentsDoDont,
    @SerializedName("description")
    val description: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isFavourite")
    var isFavourite: Boolean,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("position")
    val position: List<String>,
    @SerializedName("showCount")
    val showCount: Boolean,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("subContents")
    val subContents: List<SubContent>,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
