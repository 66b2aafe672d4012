package app.analytics

import app.logging.core.Log2
import com.selnodex.Selnodex
import com.selnodex.utils.ErrorCallback

/** Устанавливает в Selnodex Firebase App Instance ID. */
object SelnodexFirebaseIdSetter : (String?) -> Unit {

  override fun invoke(instanceId: String?) {

    // A null ID skips the call, so Selnodex never receives a null identifier.
    instanceId?.let { firebaseInstanceId ->
      Selnodex.setIntegrationIdentifier(
          "firebase_app_instance_id", firebaseInstanceId,
          // SdkCallbackAdapter's Selnodex error branch: only an error is logged, with the id.
          ErrorCallback { error ->
            if (error != null) Log2.info("selnodex firebas appinstance error $firebaseInstanceId")
          })
    }
  }
}
