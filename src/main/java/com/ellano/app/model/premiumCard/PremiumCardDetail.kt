/*
 * Holds one package's texts in four languages, keyed en, es, tr and fr, plus an is_show flag.
 */
package com.ellano.app.model.premiumCard

import com.google.gson.annotations.SerializedName

/**
 * Keys for other locales have no field here, so Gson skips them.
 */
data class PremiumCardDetail(
    @SerializedName("en")
    val premiumCardEn: PremiumCardLanguage,
    @SerializedName("es")
    val premiumCardEs: PremiumCardLanguage,
    @SerializedName("tr")
    val premiumCardTr: PremiumCardLanguage,
    @SerializedName("fr")
    val premiumCardFr: PremiumCardLanguage,
    @SerializedName("is_show")
    val isShow: Boolean
)
