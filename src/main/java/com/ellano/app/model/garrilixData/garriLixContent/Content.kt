/*
 * Holds a title and text pair read from JSON by Gson.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
)
