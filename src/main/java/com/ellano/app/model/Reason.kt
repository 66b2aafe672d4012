/*
 * Pairs an integer id with its text, both read by Gson from JSON.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)
