/*
 * Bundles a list of content items with one set of match scores; the JSON keys contents and match
 * land in socialContentData and socialMatchData.
 */
package com.ellano.app.model.compatibilityData

import com.google.gson.annotations.SerializedName

data class SocialDetailData(
    @SerializedName("contents")
    val socialContentData: List<SocialContentData>,
    @SerializedName("id")
    val id: String,
    @SerializedName("match")
    val socialMatchData: SocialMatchData,
    @SerializedName("user")
    val user: String?
)
