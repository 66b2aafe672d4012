/*
 * Holds two nullable image URLs, premium and non-premium, from snake_case keys.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class TabbarImageData(
    @SerializedName("non_premium_url")
    val nonPremiumUrl: String?,
    @SerializedName("premium_url")
    val premiumUrl: String?
)
