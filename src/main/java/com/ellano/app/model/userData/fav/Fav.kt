/*
 * Gson model for one favourite item, read from JSON through the keys in the SerializedName
 * annotations. The item's nested DailyContent sits under "contents".
 */
package com.ellano.app.model.userData.fav

import com.ellano.app.model.dailyData.DailyContent
import com.google.gson.annotations.SerializedName

/**
 * Gson fills endDate, photoUrl and subContents as Any with whatever JSON shape arrives, so callers
 * must check their runtime types before use.
 */
data class Fav(
    @SerializedName("contents")val contents: DailyContent?,
    @SerializedName("description")val description: String?,
    @SerializedName("endDate")val endDate: Any,
    @SerializedName("id")val id: Long,
    @SerializedName("isFavourite")val isFavourite: Boolean,
    @SerializedName("photoUrl")val photoUrl: Any,
    @SerializedName("showCount")val showCount: Boolean,
    @SerializedName("startDate")val startDate: String,
    @SerializedName("subContents")val subContents: Any,
    @SerializedName("text")val text: String,
    @SerializedName("type")val type: String,
    @SerializedName("audioUrl")val audioUrl: String,


)
