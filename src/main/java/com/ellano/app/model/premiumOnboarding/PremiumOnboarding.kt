/*
 * Gson maps the JSON keys en, es, tr and fr to four separate PremiumData lists, one per language
 * code.
 */
package com.ellano.app.model.premiumOnboarding

import com.google.gson.annotations.SerializedName

data class PremiumOnboarding(
    @SerializedName("en")
    val enPremiumData: List<PremiumData>,
    @SerializedName("es")
    val esPremiumData: List<PremiumData>,
    @SerializedName("tr")
    val trPremiumData: List<PremiumData>,
    @SerializedName("fr")
    val frPremiumData: List<PremiumData>
)
