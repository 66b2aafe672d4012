/*
 * Holds the messages shown in a chat and the author addressed.
 */
package app.model.chat

data class ChatUiModel(
    val messages: List<Message>,
    val addressee: Author
) {
    companion object
}
