package app.model.chat

// Represents a message sent in an AI chat conversation.
data class Message(var text: String, val author: Author, val isShowPremium: Boolean) {
    companion object {
        val EMPTY = Message("", Author.AI_AUTHOR, false)
        /**
         * Same as EMPTY, but with isShowPremium set.
         */
        val AI_ADD_PREMIUM = Message("", Author.AI_AUTHOR, true)
    }
}
