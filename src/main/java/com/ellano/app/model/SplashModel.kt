/*
 * Wraps the list of splash entries that Gson reads from "contents".
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class SplashModel(
    @SerializedName("contents") val splashContents: List<SplashContent>
)
