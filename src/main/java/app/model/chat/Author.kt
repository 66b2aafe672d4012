/*
 * Identifies a chat message author, with fixed AI and user instances.
 */
package app.model.chat

data class Author(val id: String, val name: String) {
    companion object {
        val AI_AUTHOR = Author(id = "0", name = "AI")
        val ME_AUTHOR = Author(id = "1", name = "Me")
    }
}
