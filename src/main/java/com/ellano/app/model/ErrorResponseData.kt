package com.ellano.app.model

import com.google.gson.annotations.SerializedName

/**
 * Mirrors the body of a non-2xx reply: a top-level message and the typed error in "response".
 */
data class ErrorResponseData(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("response")
    val result: ErrorResponseBodyData? = null,
    @SerializedName("status")
    val status: Boolean? = null,
)
