package util

/** Digits as the pickers give them in the device's locale, written with the ASCII digits 0-9. */
object DigitUtils {
    /** Each digit of any script becomes its ASCII digit ("٣" gives "3"); other characters stay. */
    fun normalizeDigits(text: String): String = buildString {
        for (c in text) append(if (Character.isDigit(c)) ('0' + Character.digit(c, 10)) else c)
    }
}
