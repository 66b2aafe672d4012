/*
 * Applies an attribute map to the Braze user when Braze delivers it, and answers Selnodex tag
 * lookups from that same map.
 */
package app.analytics

import com.selnodex.ui.listeners.SelnodexUiTagResolver
import com.braze.BrazeUser
import com.braze.events.IValueCallback

/**
 * Serves as both the Braze current-user callback and an Selnodex UI tag resolver, reading one
 * attribute map.
 */
internal class BrazeUserAttributeCallback(
    private val attributes: Map<String, Any?>
) : IValueCallback<BrazeUser>, SelnodexUiTagResolver {
    /**
     * Null values are skipped. "name", "user_language" and "user_country" go to built-in setters,
     * which receive null when the value isn't a String. Other keys become custom attributes only
     * for String, Int, Boolean or Double, so a Long value is ignored.
     */
    override fun onSuccess(brazeUser: BrazeUser) {
        val user = brazeUser

        attributes.forEach { (key, value) ->
            if (value == null) return@forEach
            when (key) {
                "name" -> user.setFirstName(value as? String)
                "user_language" -> user.setLanguage(value as? String)
                "user_country" -> user.setCountry(value as? String)
                else -> {
                    when (value) {
                        is String -> user.setCustomUserAttribute(key, value)
                        is Int -> user.setCustomUserAttribute(key, value)
                        is Boolean -> user.setCustomUserAttribute(key, value)
                        is Double -> user.setCustomUserAttribute(key, value)
                    }
                }
            }
        }
    }

    override fun replacement(tag: String): String? {
        // Gives null for an absent tag. A present value that is not a String makes the cast throw
        // ClassCastException.
        return attributes[tag] as String?
    }
}
