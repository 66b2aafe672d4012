package listeners

/**
 * Told which language was picked in the language list: the code (tr, en, es, az, fr), or null
 * when none was.
 */
interface LanguageSelectionListener {
    fun onLanguageSelected(language: String?)
}
