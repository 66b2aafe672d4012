package locale

import java.util.Locale

/**
 * Equality and hashing both use only the language tag, so any two locales with the same tag match.
 */
class LocaleWrapper(val locale: Locale) {

    // Two wrappers are equal when their locales have the same language tag
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleWrapper) return false
        if (this === other) return true

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    // language tag notated locale
    override fun toString(): String {
        return locale.toLanguageTag()
    }

    companion object
}
