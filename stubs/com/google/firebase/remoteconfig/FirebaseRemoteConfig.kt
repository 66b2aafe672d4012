// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig).
// No package registry serves Firebase Remote Config, so this small stand-in is compiled with the
// app. It has no server: it keeps the defaults it is given and answers every read from them; a
// fetch completes with nothing new.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var values: Map<String, String> = emptyMap()

    @Volatile
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /**
     * Takes the defaults from the XML resource [resourceId], in the form
     * `<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>`. They replace
     * any defaults set before.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = appContext().resources.getXml(resourceId)
        try {
            values = readDefaults(parser)
        } finally {
            parser.close()
        }
        return Tasks.forResult(null)
    }

    /** There is no server, so nothing new is fetched or activated: the result is false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The value for [key], or "" when there is none. */
    fun getString(key: String): String = values[key] ?: ""

    /** True for "true", "1", "yes", "y" or "on" (any case); false otherwise or when missing. */
    fun getBoolean(key: String): Boolean =
        values[key]?.trim()?.lowercase() in setOf("true", "1", "yes", "y", "on")

    /** The value for [key] as a whole number (a decimal is cut), or 0 when missing or not a number. */
    fun getLong(key: String): Long {
        val text = values[key]?.trim() ?: return 0L
        return text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: 0L
    }

    /**
     * Sets [key] to [value] as a fetch from the console would (null removes it). The stand-in has
     * no server, so only a test calls this, after the app has set its defaults.
     */
    fun setValueForTest(key: String, value: String?) {
        values = if (value == null) values - key else values + (key to value)
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /**
         * The default FirebaseApp's context when one is initialised, else the process's current
         * Application (android.app.ActivityThread.currentApplication, found by reflection since it
         * is not public API).
         */
        private fun appContext(): Context {
            try {
                return FirebaseApp.getInstance().applicationContext
            } catch (notInitialised: IllegalStateException) {
                val current = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as Context?
                return current
                    ?: throw IllegalStateException("No FirebaseApp and no Application to read the defaults with")
            }
        }

        private fun readDefaults(parser: XmlPullParser): Map<String, String> {
            val result = LinkedHashMap<String, String>()
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "entry") {
                            key = null
                            value = null
                        }
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = (key ?: "") + parser.text.trim()
                        "value" -> value = (value ?: "") + parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) result[key] = value ?: ""
                        tag = null
                    }
                }
                event = parser.next()
            }
            return result
        }
    }
}
