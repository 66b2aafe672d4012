/*
 * Routes one request result into ChatViewModel state, with the payload's meaning fixed by kind: 0
 * is chat info success, 1 an error result, 2 a result that only ends loading, 3 suggestion
 * templates, and any other value a thread history to replay. Each branch casts the payload without
 * checks, so a kind paired with the wrong payload type throws ClassCastException.
 */
package app.chat.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellano.app.model.ErrorResponseData
import com.ellano.app.model.chat.SollanexChatData
import com.ellano.app.model.chat.SollanexChatThreads
import com.ellano.app.model.chat.SollanexSuggestionData
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.ErrorResult
import result.SuccessResult

class ChatResultHandler(
    private val viewModel: ChatViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {

        when (kind) {

            0 -> {
                val data = (payload as SuccessResult).data as SollanexChatData
                viewModel.mutableChatState.value = data
                viewModel.mutableCredits.value = data.chatCredits
                viewModel.submitMessage(data.message, false)
                viewModel.mutableLoading.value = false
            }

            1 -> {
                val error = (payload as ErrorResult).errorData

                // Only the three listed codes post a message, and a null error or any other code
                // just ends loading; insufficient_credit also zeroes credits and passes true to
                // submitMessage.
                when (error?.result?.error) {
                    "insufficient_credit" -> {
                        viewModel.mutableCredits.value = 0
                        viewModel.submitMessage(error.result!!.message, true)
                    }

                    "message_creation_error",
                    "thread_not_found" -> {
                        viewModel.submitMessage(error.result!!.message, false)
                    }
                }

                viewModel.mutableLoading.value = false
                viewModel.viewModelScope.launch { delay(500) }
            }

            2 -> viewModel.mutableLoading.value = false

            3 -> {
                val data = (payload as SuccessResult).data as SollanexSuggestionData
                viewModel.mutableTemplates.value = data.suggestionTemplates
            }

            else -> {
                val res = (payload as SuccessResult).data as SollanexChatThreads
                // Set before the replay, because ChatStateUpdater skips its thread fetch while
                // isSending is true.
                viewModel.isSending = true

                // Replays in server order: assistant entries go through submitMessage, user
                // entries through sendMessage, and other roles are skipped.
                res.messages.toList().forEach {
                    when (it.role) {
                        "assistant" -> viewModel.submitMessage(it.message, false)
                        "user" -> viewModel.sendMessage(it.message)
                    }
                }
            }
        }

    }
}
