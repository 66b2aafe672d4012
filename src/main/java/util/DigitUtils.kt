package util

/** Digits typed or formatted in another script (Arabic-Indic, Persian, ...) as ASCII digits. */
object DigitUtils {
    fun normalizeDigits(text: String): String = buildString {
        for (c in text) append(if (Character.isDigit(c)) ('0' + Character.getNumericValue(c)) else c)
    }
}
