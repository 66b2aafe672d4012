/*
 * Carries two ProfileTiktokSubData blocks under the JSON keys "en" and "tr", plus the isShow flag.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class ProfileTiktokData(
    @SerializedName("en")
    val en: ProfileTiktokSubData,
    @SerializedName("tr")
    val tr: ProfileTiktokSubData,
    @SerializedName("isShow")
    val isShow: Boolean
)
