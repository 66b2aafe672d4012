/*
 * Holds a chat screen's state as StateFlows: the conversation list, a loading flag, a dialog flag,
 * a remaining-message count and the last reply data. executeSollanexChat appends the user's text,
 * then sends the repository a map holding the message and thread id. When the result check passes,
 * it stores the payload, updates the count and appends its text as a reply. Otherwise it zeroes
 * the count, appends a fallback message and raises the dialog after a delay. executeSollanexInfo
 * only refreshes the count.
 */
package com.ellano.app.presentation.compose.ui.chat

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.microsoft.clarity.n4.a as Resource
import com.microsoft.clarity.p5.a.a as Sender
import com.microsoft.clarity.p5.a.c as ChatMessage
import com.microsoft.clarity.u3.c as ChatRepository
import com.microsoft.clarity.w4.a as SollanexChatData
import com.microsoft.clarity.w4.b as SollanexChatInfoData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatViewModel(
    private val repository: ChatRepository,
) : BaseViewModel() {

    private val _sollanexMessage = MutableStateFlow<SollanexChatData?>(null)
    val sollanexMessage = _sollanexMessage.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _isShowDialog = MutableStateFlow(false)
    val isShowDialog: StateFlow<Boolean> = _isShowDialog

    private val _remainingTotalMessages = MutableStateFlow(0)
    val remainingTotalMessages: StateFlow<Int> = _remainingTotalMessages

    /**
     * The conversation starts with one message from ChatMessage.c.a(), so it is never empty at
     * first.
     */
    private val _conversation = MutableStateFlow(listOf(ChatMessage.c.a()))
    val conversation: StateFlow<List<ChatMessage>>
        get() = _conversation

    fun executeSollanexInfo() {
        viewModelScope.launch {
            val result = repository.g()
            // Only a successful result updates the remaining message count
            if (com.microsoft.clarity.n4.b.a(result)) {
                val success = result as Resource.b<SollanexChatInfoData>
                _remainingTotalMessages.value = success.a().a()
            }
        }
    }

    private fun myMessage(message: String) {
        val myMessage =
            ChatMessage(message, Sender.c.b())
        viewModelScope.launch {
            // Each append emits a new list built from the current value plus one message rather
            // than changing the list in place.
            _conversation.emit(_conversation.value + myMessage)
        }
    }

    private fun sendChat(message: String) {
        viewModelScope.launch {
            _conversation.emit(
                _conversation.value + ChatMessage(
                    message,
                    Sender.c.a()
                )
            )
        }
    }

    fun executeSollanexChat(message: String, threadId: String? = null) {
        val hashMap = HashMap<String, Any?>()
        hashMap["message"] = message
        hashMap["threadId"] = threadId

        // The user's message is launched before the request coroutine, so it is appended whether
        // or not the call passes.
        myMessage(message)
        viewModelScope.launch {
            _isLoading.value = true
            val result = repository.f(hashMap)
            // isLoading is true only while repository.f runs, and it is reset before either branch
            // runs.
            _isLoading.value = false
            if (com.microsoft.clarity.n4.b.a(result)) {
                _isShowDialog.value = false
                val success = result as Resource.b<SollanexChatData>
                _sollanexMessage.value = success.a()
                _remainingTotalMessages.value = success.a().b()
                sendChat(success.a().a())
            } else {
                _remainingTotalMessages.value = 0
                sendChat(ChatMessage.c.b().c())
                // The dialog appears 1200 ms after the fallback message is appended.
                delay(1200)
                _isShowDialog.value = true
            }
        }
    }

    /**
     * The next chat result overrides this value again: false on a passing result, true on a
     * failing one.
     */
    fun toggleDialog(isVisible: Boolean) {
        _isShowDialog.value = isVisible
    }
}
