/*
 * Wraps the list of entries that Gson reads from the "contents" key.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class WhatWeDoData(
    @SerializedName("contents") val whatWeDoDataContents: List<WhatWeDoDataContent>
)
