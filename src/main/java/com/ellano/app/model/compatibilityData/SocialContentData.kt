/*
 * Holds one content item that Gson reads from JSON, with each property tied to its wire key by
 * @SerializedName.
 */
package com.ellano.app.model.compatibilityData

import com.google.gson.annotations.SerializedName

/**
 * contents, photoUrl and subContents are typed Any, so Gson fills them with its generic forms,
 * such as maps, lists, strings or doubles, and callers must cast them.
 */
data class SocialContentData(
    @SerializedName("contents")
    val contents: Any,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isFavourite")
    val isFavourite: Boolean,
    @SerializedName("photoUrl")
    val photoUrl: Any,
    @SerializedName("position")
    val position: List<String>,
    @SerializedName("showCount")
    val showCount: Boolean,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("subContents")
    val subContents: Any,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
