// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingClickListener
// (com.google.firebase.inappmessaging). No package registry serves Firebase In-App Messaging, so
// this small stand-in is compiled with the app.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

/** Told when a shown message's action is clicked. */
interface FirebaseInAppMessagingClickListener {
    fun messageClicked(inAppMessage: InAppMessage, action: Action)
}
