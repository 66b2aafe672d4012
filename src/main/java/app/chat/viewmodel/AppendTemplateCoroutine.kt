package app.chat.viewmodel

import app.model.chat.Author
import app.model.chat.Message
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel

/**
 * text is appended as a message under AI_AUTHOR, last and without duplicate checks.
 */
fun ChatViewModel.appendTemplate(
    text: String,
    isShowPremium: Boolean,
) {
    mutableConversation.value = mutableConversation.value + Message(
        text = text,
        author = Author.AI_AUTHOR,
        isShowPremium = isShowPremium,
    )
}
