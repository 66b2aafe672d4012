/*
 * Wraps one package's localized detail; its only visibility flag is detail.isShow.
 */
package com.ellano.app.model.premiumCard

import com.google.gson.annotations.SerializedName

data class CosmicVoyager(
    @SerializedName("detail")
    val premiumCardDetail: PremiumCardDetail
)
