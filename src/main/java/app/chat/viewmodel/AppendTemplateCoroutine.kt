package app.chat.viewmodel

import app.model.chat.Author
import app.model.chat.Message
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel

/**
 * itemId becomes the message text under AI_AUTHOR; appended last without duplicate checks.
 */
fun ChatViewModel.appendTemplate(
    itemId: String,
    selected: Boolean,
) {
    mutableConversation.value = mutableConversation.value + Message(
        text = itemId,
        author = Author.AI_AUTHOR,
        isShowPremium = selected,
    )
}
