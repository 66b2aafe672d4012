/*
 * Describes one configurable action button parsed by Gson, with title and secondary texts per
 * language, optional start, end and text colours, an icon URL, a target screen, a type, an enable
 * flag and an optional action. getTitle and getDescription choose between the tr, en, fr and es
 * text fields for a language code.
 */
package com.ellano.app.model.floatActionData

import com.google.gson.annotations.SerializedName

data class Button(@SerializedName("textFirst_tr") val textFirst_tr: String,
                  @SerializedName("textSecondary_tr") val textSecondary_tr: String,
                  @SerializedName("textFirst_en") val textFirst_en: String,
                  @SerializedName("textFirst_fr") val textFirst_fr: String,
                  @SerializedName("textSecondary_fr") val textSecondary_fr: String,
                  @SerializedName("textSecondary_en") val textSecondary_en: String,
                  @SerializedName("textFirst_es") val textFirst_es: String,
                  @SerializedName("textSecondary_es") val textSecondary_es: String,
                  @SerializedName("end_color") val end_color: String?,
                  @SerializedName("icon_url") val icon_url: String,
                  @SerializedName("screen") val screen: String,
                  @SerializedName("isEnable") val isEnable: Boolean,
                  @SerializedName("start_color") val start_color: String?,
                  @SerializedName("text_color") val text_color: String?,
                  @SerializedName("type") val type: String,
                  @SerializedName("action") val action: String?
) {
    /**
     * Returns the secondary text for lngCode; "az" shares the Turkish text, and any other code,
     * such as "de", falls back to English.
     */
    fun getDescription(lngCode: String): String {
        return when (lngCode) {
            "tr", "az" -> textSecondary_tr
            "en" -> textSecondary_en
            "fr" -> textSecondary_fr
            "es" -> textSecondary_es
            else -> textSecondary_en
        }
    }

    /**
     * Uses the same language mapping as getDescription over the textFirst fields, so a title and
     * its description always come from one language.
     */
    fun getTitle(lngCode: String): String {
        return when (lngCode) {
            "tr", "az" -> textFirst_tr
            "en" -> textFirst_en
            "fr" -> textFirst_fr
            "es" -> textFirst_es
            else -> textFirst_en
        }
    }
}
