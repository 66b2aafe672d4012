/*
 * Gson-mapped suggestion template: numeric id, a language string and the question text.
 */
package com.ellano.app.model.chat

import com.google.gson.annotations.SerializedName

data class SuggestionTemplate(
    @SerializedName("id") val id: Int,
    @SerializedName("language") val language: String,
    @SerializedName("question") val question: String
)
