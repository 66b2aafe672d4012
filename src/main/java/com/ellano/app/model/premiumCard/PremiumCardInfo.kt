/*
 * Top-level premium card data; both fields are nullable, so callers must handle their absence.
 */
package com.ellano.app.model.premiumCard

import com.google.gson.annotations.SerializedName

data class PremiumCardInfo(
    @SerializedName("packages")
    val packages: Packages?,
    @SerializedName("background_url")
    val backgroundUrl: String?
)
