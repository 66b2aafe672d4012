/*
 * Describes one onboarding entry that Gson fills from JSON, with its language, integer order,
 * photo URL, body text and title.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class Onboarding(
    @SerializedName("language")
    val language: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
)
