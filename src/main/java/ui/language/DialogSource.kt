package ui.language

/**
 * Where the language list was opened from: the first-run language screen or the settings.
 */
enum class DialogSource {
    WELCOME,
    SETTING
}
