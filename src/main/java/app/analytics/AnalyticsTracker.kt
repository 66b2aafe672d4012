/*
 * Sends app analytics to Firebase Analytics, records errors to Crashlytics and passes screen views
 * on to Selnodex. The Firebase handles are assigned only when `instance` is first read, so a
 * tracker built with the plain constructor throws UninitializedPropertyAccessException on its
 * first log call. Event methods fill a Bundle through `putParam`, which keeps only String, Double,
 * Int, Long and Boolean values. `setUserProperty` also refreshes the login-state property each
 * time it runs.
 */
package app.analytics

import android.os.Bundle
import app.logging.core.Log2
import app.preferences.AppPreferences
import com.selnodex.Selnodex
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class AnalyticsTracker {

  lateinit var analytics: FirebaseAnalytics
    private set
  private lateinit var crashlytics: FirebaseCrashlytics

  /**
   * When non-null, `recordCrash` attaches this value to the report as the "userId" custom key.
   */
  var currentUserId: String? = null

  companion object {

    /**
     * Kotlin's default `lazy` is synchronized, so the Firebase handles are assigned once even if
     * several threads read `instance` first.
     */
    val instance: AnalyticsTracker by lazy { AnalyticsTracker().apply {
      analytics = Firebase.analytics
      crashlytics = Firebase.crashlytics
    } }
    /**
     * Shared across the process and passed to Selnodex as the third logShowOnboarding argument. It
     * starts at 0 and increments before sending, so the first view sends 1.
     */
    var screenViewCount = 0

    /**
     * The value comes from `AppPreferences` on every call, so it follows the current login state:
     * "member" when logged in, "guest" otherwise.
     */
    fun loginStatusProperty(): Pair<String, String> = if (!AppPreferences.isLoggedIn())
      Pair("user_login", "guest")
    else Pair("user_login", "member")

    /**
     * A null pair, or a value of any other type (null, Float, a list), adds nothing. For example
     * ("count", 3) goes through putInt, while ("ratio", 1.5f) is dropped. Bundle keys overwrite,
     * so the same key written twice keeps the later value.
     */
    fun putParam(bundle: Bundle, keyValuePair: Pair<String, Any?>?) {
      val stringValue : String
      val doubleValue : Double
      val intValue : Int
      val longValue : Long
      val boolValue : Boolean
      if (keyValuePair != null) {
        val value = keyValuePair.second
        if (value is String) {
          stringValue = value as String
          bundle.putString(keyValuePair.first, stringValue)
        } else if (value is Double) {
          doubleValue = value as Double
          bundle.putDouble(keyValuePair.first, doubleValue)
        } else if (value is Int) {
          intValue = value as Int
          bundle.putInt(keyValuePair.first, intValue)
        } else if (value is Long) {
          longValue = value as Long
          bundle.putLong(keyValuePair.first, longValue)
        } else if (value is Boolean) {
          boolValue = value as Boolean
          bundle.putBoolean(keyValuePair.first, boolValue)
        }
      }
    }
  }

  fun logScreenView(screenName: String) {
    screenViewCount++
    val bundle = Bundle()
    // Both keys carry the same name, so the event can be read by either parameter.
    bundle.putString("view_page_name", screenName)
    bundle.putString("screen_name", screenName)
    Log2.info("screen name $screenName")
    analytics.logEvent("screen_view", bundle)
    // Selnodex gets the screen name for both of its first two arguments.
    Selnodex.logShowOnboarding(screenName, screenName, screenViewCount)
  }

  fun logTabClick(text: String) {
    logEventWithParam("click_tab_bar", Pair("selected_bar", text))
  }

  fun logEventWithBundle(bundle: Bundle, str: String) {
    analytics.logEvent(str, bundle)
  }

  fun logEventWithParam(eventName: String, keyValuePair: Pair<String, Any?>?) {
    val bundle = Bundle()
    putParam(bundle, keyValuePair)
    analytics.logEvent(eventName, bundle)
    Log2.info("Firebase event $eventName firebase value $keyValuePair")
  }

  /**
   * Pairs are applied in list order, so a repeated key keeps its last value and null entries are
   * skipped.
   */
  fun logEventWithParams(eventName: String, parameters: List<Pair<String, Any?>?>) {
    val bundle = Bundle()
    parameters.forEach {
      putParam(bundle, it)
    }
    Log2.info("Firebase event $eventName firebase value $parameters")
    analytics.logEvent(eventName, bundle)
  }

  /**
   * After the requested property is set, the user_login property is set again from the current
   * login state.
   */
  fun setUserProperty(name : String, value: String?) {
    analytics.setUserProperty(name, value)
    Log2.info("Firebase user $name firebase value $value")
    AnalyticsTracker.loginStatusProperty()
    analytics.setUserProperty(AnalyticsTracker.loginStatusProperty().first, AnalyticsTracker.loginStatusProperty().second)
  }

  /**
   * The message serves as both a Crashlytics log line and the "crash screenName" key. Both keys
   * are set before `recordException`, so they belong to this report.
   */
  fun recordCrash(message: String, error: Exception) {
    crashlytics.log(message)
    crashlytics.setCustomKey("crash screenName", message)
    currentUserId?.let { userId -> crashlytics.setCustomKey("userId", userId) }
    crashlytics.recordException(error)
    error.printStackTrace()
  }
}
