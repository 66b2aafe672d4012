/*
 * Adds one message as the last conversation entry by assigning a new list.
 */
package app.chat.viewmodel

import app.model.chat.Message
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel

fun ChatViewModel.appendSuggestion(item: Message) {
    mutableConversation.value = mutableConversation.value + item
}
