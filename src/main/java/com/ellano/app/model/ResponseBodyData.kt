/*
 * Gson model of a response envelope with a code, message, status flag, a payload read from the
 * "response" key, and paging offset, limit and total count.
 */
package com.ellano.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because result is typed Any, Gson fills it with generic maps, lists or primitives rather than a
 * specific class.
 */
data class ResponseBodyData(
    @Expose
    @SerializedName("code")
    val code: Int,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("response")
    val result: Any,
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("offset")
    val offset: Int,
    @Expose
    @SerializedName("limit")
    val limit: Int,
    @Expose
    @SerializedName("totalCount")
    val totalCount: Int
)
