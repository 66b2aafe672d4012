package app.chat.viewmodel

import com.ellano.app.model.chat.SollanexChatData
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel
import network.HttpMethod

/**
 * ChatResultHandler kind 0 and ChatStateUpdater cast its success to SollanexChatData.
 */
suspend fun ChatViewModel.fetchChatInfo() =
    chatRepository.request(
        chatRepository.client,
        HttpMethod.GET,
        "/api/sollanex/info",
        SollanexChatData::class.java,
    )
