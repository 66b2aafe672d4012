package config

/**
 * App-wide values a screen hands to the composables it draws: the chat screen seeds the greeting
 * it shows as the first chat message before the chat info arrives.
 */
class AppComponent {
    var chatFirstMessage: String = ""

    companion object {
        val instance = AppComponent()
    }
}
