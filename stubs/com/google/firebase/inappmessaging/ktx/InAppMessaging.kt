// Stand-in for Firebase In-App Messaging's Kotlin extension `Firebase.inAppMessaging`
// (com.google.firebase.inappmessaging.ktx). No package registry serves Firebase In-App Messaging,
// so this small stand-in is compiled with the app.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

/** The single [FirebaseInAppMessaging] instance. */
val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
