/*
 * Sends custom events and user attributes to Braze, creating the Braze instance from the context
 * on first use. Both methods catch every exception and only print it, so a Braze failure never
 * reaches the caller.
 */
package app.analytics

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

class BrazeManager(
    private val context: Context,
) {

  val braze: Lazy<Braze> = lazy { Braze.getInstance(context) }

  fun logEvent(eventName: String, attributes: Map<String, Any?>) {
    try {
      val properties = BrazeProperties()
      attributes.forEach { (key, value) -> properties.addProperty(key, value) }
      braze.value.logCustomEvent(eventName, properties)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun updateUserAttributes(attributes: Map<String, Any>) {
    try {

      // Braze hands the current user to the callback, which then applies the attributes.
      braze.value.getCurrentUser(BrazeUserAttributeCallback(attributes))

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
