/*
 * Holds a deeplink, a description, a title and an icon; Gson reads each from its same-named JSON
 * key, and only the icon may be null.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class ProfileTiktokSubData(
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String
)
