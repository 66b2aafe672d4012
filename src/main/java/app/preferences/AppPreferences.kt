/*
 * Keeps one SharedPreferences file named after the package and private to the app, and wraps reads
 * and writes of login flags, language, pop-up state and JSON objects. init must run before any
 * other call, since preferences is lateinit and every accessor goes through requirePreferences.
 * All writes use apply, so they are queued and written asynchronously.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import java.util.Locale

object AppPreferences {

    const val GET_USER_DATA = "userDataVo"

    @JvmStatic
    lateinit var preferences: SharedPreferences

    /** Opens the app's preferences file; the application calls it first thing. */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getAppLanguage(): String {

        // Uses the stored code or the device language; anything outside the five codes falls back
        // to English, so "de" gives "en".
        return when (requirePreferences().getString("app_language", Locale.getDefault().language)) {

            "fr" -> "fr"
            "tr" -> "tr"
            "az" -> "az"
            "es" -> "es"
            "en" -> "en"
            else -> "en"
        }
    }

    /**
     * Before init this throws UninitializedPropertyAccessException instead of returning null.
     */
    fun requirePreferences(): SharedPreferences {
        return preferences
    }

    fun isLoggedIn(): Boolean {
        return requirePreferences().getBoolean("userLogin", false)
    }

    @JvmStatic
    fun saveObject(`object`: Any?, key: String) {
        val gson = GsonBuilder()
            .create()
        // Gson turns a null object into the string "null", which is stored under the key.
        requirePreferences().edit().putString(key, gson.toJson(`object`)).apply()
    }


    @JvmStatic
    fun putValue(value: Any?, key: String) {
        val preferencesEditor = requirePreferences().edit()
        // The nullable String case also matches null, and putString with null removes the key;
        // values of any other type, such as Float, are silently not stored.
        when (value) {
            is String?     -> preferencesEditor.putString(key, value)
            is Boolean     -> preferencesEditor.putBoolean(key, value)
            is Int         -> preferencesEditor.putInt(key, value)
            is Long        -> preferencesEditor.putLong(key, value)

        }
        preferencesEditor.apply()
    }

    fun setUserUpdateLogin(value: Boolean) {
        putValue(value, "userUpdateLogin")
    }

    fun setUserLogin(value: Boolean) {
        putValue(value, "userLogin")
    }

    fun setIsFirstTime(value: Boolean) {
        putValue(value, "isFirstTime")
    }

    /** Whether the remote pop-up may still open; it may until it has been shown. */
    fun isPopupEnabled(): Boolean = requirePreferences().getBoolean("isPopupEnabled", true)

    fun setLastPopupId(id: String?) {
        putValue(id, "lastPopupId")
    }
}
