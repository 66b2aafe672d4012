/*
 * Gson-mapped chat message whose text, role, thread id and creation time are all plain strings.
 */
package com.ellano.app.model.chat

import com.google.gson.annotations.SerializedName

data class SollanexChat(
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("message") val message: String,
    @SerializedName("role") val role: String,
    @SerializedName("threadId") val threadId: String
)
