/*
 * Gson-mapped chat payload: a message, a nullable thread id and an integer chat-credit count.
 */
package com.ellano.app.model.chat

import com.google.gson.annotations.SerializedName

data class SollanexChatData(
    @SerializedName("message") val message: String,
    @SerializedName("threadId") val threadId: String?,
    @SerializedName("chatCredits") val chatCredits: Int
)
