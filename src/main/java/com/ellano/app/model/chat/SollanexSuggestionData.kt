/*
 * Gson reads the JSON "templates" array into the suggestionTemplates list.
 */
package com.ellano.app.model.chat

import com.google.gson.annotations.SerializedName

data class SollanexSuggestionData(
    @SerializedName("templates") val suggestionTemplates: List<SuggestionTemplate>
)
