package app.analytics

import com.selnodex.Selnodex

/** Устанавливает в Selnodex Firebase App Instance ID. */
object SelnodexFirebaseIdSetter : (String?) -> Unit {

  override fun invoke(instanceId: String?) {

    // A null ID skips the call, so Selnodex never receives a null identifier.
    instanceId?.let { firebaseInstanceId ->
      Selnodex.setIntegrationIdentifier(
          "firebase_app_instance_id", firebaseInstanceId, SdkCallbackAdapter(firebaseInstanceId))
    }
  }
}
