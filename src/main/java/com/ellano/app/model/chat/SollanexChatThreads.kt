/*
 * Gson-mapped wrapper whose "messages" array becomes a list of chat messages.
 */
package com.ellano.app.model.chat

import com.google.gson.annotations.SerializedName

data class SollanexChatThreads(
    @SerializedName("messages") val messages: List<SollanexChat>
)
