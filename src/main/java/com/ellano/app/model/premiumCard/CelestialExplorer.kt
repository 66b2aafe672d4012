/*
 * Holds one package: a localized detail with its own is_show, plus an outer is_show flag.
 */
package com.ellano.app.model.premiumCard

import com.google.gson.annotations.SerializedName

data class CelestialExplorer(
    @SerializedName("detail")
    val premiumCardDetail: PremiumCardDetail,
    @SerializedName("is_show")
    val isShow: Boolean
)
