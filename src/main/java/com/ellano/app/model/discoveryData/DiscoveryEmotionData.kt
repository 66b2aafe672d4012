/*
 * Gson model pairing an integer score with a flag saying whether to show it.
 */
package com.ellano.app.model.discoveryData

import com.google.gson.annotations.SerializedName

data class DiscoveryEmotionData(

    @SerializedName("score")
    val score: Int,

    @SerializedName("show")
    val show: Boolean,
)
