package util

/**
 * Digits typed or formatted under another locale's script (for example Arabic-Indic) become ASCII
 * digits, so the text can be parsed as a number.
 */
object DigitUtils {
    @JvmStatic
    fun normalizeDigits(text: String): String = buildString {
        for (c in text) {
            append(if (Character.isDigit(c)) Character.forDigit(Character.digit(c, 10), 10) else c)
        }
    }
}
