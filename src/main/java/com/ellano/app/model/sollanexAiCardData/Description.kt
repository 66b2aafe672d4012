package com.ellano.app.model.sollanexAiCardData

import com.google.gson.annotations.SerializedName

/**
 * Description for each supported language, chosen together with ButtonText in
 * getSollanexAiCardLanguage.
 */
data class Description(
    @SerializedName("en")
    val en: String,
    @SerializedName("es")
    val es: String,
    @SerializedName("fr")
    val fr: String,
    @SerializedName("tr")
    val tr: String
)
