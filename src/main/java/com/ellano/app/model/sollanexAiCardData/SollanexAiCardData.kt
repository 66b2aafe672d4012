/*
 * Holds the AI card's active flag, background URL and nested localized text, and picks the button
 * label and description that match the app language.
 */
package com.ellano.app.model.sollanexAiCardData

import app.preferences.AppPreferences
import com.ellano.app.model.Text
import com.google.gson.annotations.SerializedName

data class SollanexAiCardData(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("bg_url")
    val bgUrl: String,
    @SerializedName("text")
    val text: Text
) {
    /**
     * Returns the button text first and the description second; for en, es, fr or tr it takes that
     * language from both, and any other code, such as de, falls back to English.
     */
    fun getSollanexAiCardLanguage(): Pair<String, String> {
        val availableLanguage = AppPreferences.getAppLanguage()
        return when (availableLanguage) {
            "en" -> Pair(
                text.buttonText.en,
                text.description.en
            )
            "es" -> Pair(
                text.buttonText.es,
                text.description.es
            )
            "fr" -> Pair(
                text.buttonText.fr,
                text.description.fr
            )
            "tr" -> Pair(
                text.buttonText.tr,
                text.description.tr
            )
            else -> Pair(
                text.buttonText.en,
                text.description.en
            )
        }
    }
}
