/*
 * Describes one aspect between two planets as read by Gson, with text, a description, and image
 * links and icons for the angle and both planets.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class AspectEntity(
    @SerializedName("anglePhotoUrl")
    val anglePhotoUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("planet1PhotoUrl")
    val planet1PhotoUrl: String,
    @SerializedName("planet2PhotoUrl")
    val planet2PhotoUrl: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("planet1Icon")
    val planet1Icon: String,
    @SerializedName("planet2Icon")
    val planet2Icon: String
)
