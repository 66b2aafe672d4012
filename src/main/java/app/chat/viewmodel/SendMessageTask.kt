package app.chat.viewmodel

import com.ellano.app.model.chat.SollanexChatData
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel
import network.HttpMethod

/**
 * Sends one chat message with the body {message, threadId}. The reply carries the answer, the
 * thread id and the credits left, as SollanexChatData.
 */
class SendMessageTask(
    private val viewModel: ChatViewModel,
    private val body: HashMap<String, Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.chatRepository.request(
            viewModel.chatRepository.client,
            HttpMethod.POST,
            "/api/sollanex/message",
            SollanexChatData::class.java,
            useObjectBody = true,
            bodyData = body,
        )
}
