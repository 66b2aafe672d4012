/*
 * Holds four integer scores read from a JSON match object, each Int bound to the key named in its
 * annotation.
 */
package com.ellano.app.model.compatibilityData

import com.google.gson.annotations.SerializedName

data class SocialMatchData(
    @SerializedName("communication")
    val communication: Int,
    @SerializedName("compatibility")
    val compatibility: Int,
    @SerializedName("conflict")
    val conflict: Int,
    @SerializedName("emotional")
    val emotional: Int
)
