/*
 * Holds the texts and image URL shown for one package in one language.
 */
package com.ellano.app.model.premiumCard

import com.google.gson.annotations.SerializedName

/**
 * price_info arrives as a String, so prices stay display text, not numbers.
 */
data class PremiumCardLanguage(
    @SerializedName("action_paywall")
    val actionPaywall: String,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("price_info")
    val priceInfo: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("img_url")
    val imgUrl: String
)
