package app.chat.viewmodel

import com.ellano.app.model.chat.SollanexSuggestionData
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel
import network.HttpMethod

/**
 * ChatResultHandler kind 3 casts its success payload to SollanexSuggestionData.
 */
suspend fun ChatViewModel.fetchSuggestionTemplates() =
    chatRepository.request(
        chatRepository.client,
        HttpMethod.GET,
        "/api/question-Templates/get-all",
        SollanexSuggestionData::class.java,
    )
