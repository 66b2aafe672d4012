/*
 * Holds an error response's type, message and error strings, each read from the JSON key of the
 * same name.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class ErrorResponseBodyData(
    @SerializedName("type")
    val type : String,
    @SerializedName("message")
    val message : String,
    @SerializedName("error")
    val error : String
)
