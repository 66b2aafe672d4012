/*
 * One premium onboarding entry that Gson fills from the description, imageUrl and text keys.
 */
package com.ellano.app.model.premiumOnboarding

import com.google.gson.annotations.SerializedName

data class PremiumData(
    @SerializedName("description")
    val description: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("text")
    val text: String
)
