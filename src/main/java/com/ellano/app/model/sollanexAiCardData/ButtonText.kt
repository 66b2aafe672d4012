package com.ellano.app.model.sollanexAiCardData

import com.google.gson.annotations.SerializedName

/**
 * Button label for each supported language; getSollanexAiCardLanguage picks one by app language.
 */
data class ButtonText(
    @SerializedName("en")
    val en: String,
    @SerializedName("es")
    val es: String,
    @SerializedName("fr")
    val fr: String,
    @SerializedName("tr")
    val tr: String
)
