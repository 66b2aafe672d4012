// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging
// (com.google.firebase.inappmessaging). No package registry serves Firebase In-App Messaging, so
// this small stand-in is compiled with the app. It has no server and shows no message; it only
// keeps the settings and click listeners it is given.
package com.google.firebase.inappmessaging

import java.util.concurrent.CopyOnWriteArrayList

class FirebaseInAppMessaging private constructor() {

    @Volatile
    private var automaticDataCollectionEnabled = false

    @Volatile
    private var messagesSuppressed = false

    private val clickListeners = CopyOnWriteArrayList<FirebaseInAppMessagingClickListener>()

    fun setAutomaticDataCollectionEnabled(enabled: Boolean) {
        automaticDataCollectionEnabled = enabled
    }

    fun setMessagesSuppressed(suppressed: Boolean) {
        messagesSuppressed = suppressed
    }

    /** Keeps [listener]; no message is ever shown, so it is never called. */
    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners.add(listener)
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
