// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig).
// No package registry serves Firebase Remote Config, so this small stand-in is compiled with the
// app. It has no server: it keeps the defaults it is given and answers every read from them. The
// console's values come from a JSON file instead: fetchAndActivate reads the file that the system
// property start.config names (an object of key to value; a value that is not a string, such as
// an object, is taken as its JSON text), and with no such property it completes with nothing new.
// A test may set values as if fetched (setFetchedValuesForTest).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var values: Map<String, String> = emptyMap()

    /** Values as if fetched from the console and activated: from the start.config file, or a test's own call. */
    @Volatile
    private var fetched: Map<String, String> = emptyMap()

    /** Sets the fetched values that reads answer before the defaults; an empty map clears them. */
    fun setFetchedValuesForTest(values: Map<String, String>) {
        fetched = values
    }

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

    /**
     * There is no server: the console's values are read from the file that the system property
     * [CONSOLE_FILE_SETTING] names and activated (the result is true); with no such property
     * nothing new is fetched or activated (false).
     */
    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty(CONSOLE_FILE_SETTING)?.takeIf { it.isNotBlank() }
            ?: return Tasks.forResult(false)
        val console = File(path).reader(Charsets.UTF_8).use { JsonParser.parseReader(it) as JsonObject }
        fetched = console.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive) value.asString else value.toString()
        }
        return Tasks.forResult(true)
    }

    /** The value for [key], or "" when there is none. */
    fun getString(key: String): String = value(key) ?: ""

    private fun value(key: String): String? = fetched[key] ?: values[key]

    /** True for "true", "1", "yes", "y" or "on" (any case); false otherwise or when missing. */
    fun getBoolean(key: String): Boolean =
        value(key)?.trim()?.lowercase() in setOf("true", "1", "yes", "y", "on")

    /** The value for [key] as a whole number (a decimal is cut), or 0 when missing or not a number. */
    fun getLong(key: String): Long {
        val text = value(key)?.trim() ?: return 0L
        return text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: 0L
    }

    companion object {
        /** The system property naming the JSON file of the console's values. */
        const val CONSOLE_FILE_SETTING = "start.config"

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
