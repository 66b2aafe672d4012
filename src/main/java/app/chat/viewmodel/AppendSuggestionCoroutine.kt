package app.chat.viewmodel

import app.model.chat.Message2
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel

/**
 * Assigns a new collection with item last; duplicates are kept, not filtered.
 */
fun ChatViewModel.appendSuggestion(item: Message2) {
    mutableInput.value = mutableInput.value + item
}
