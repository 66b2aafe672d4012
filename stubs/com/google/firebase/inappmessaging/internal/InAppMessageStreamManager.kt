// Stand-in for Firebase In-App Messaging's internal InAppMessageStreamManager
// (com.google.firebase.inappmessaging.internal). No package registry serves Firebase In-App
// Messaging, so this small stand-in is compiled with the app. Only the static member that a
// decompiled callback class of the app calls (under the short name it has there) is here.
package com.google.firebase.inappmessaging.internal

class InAppMessageStreamManager {
    companion object {
        /**
         * Whether [message] (a campaign's content) is one to show to the app instance
         * [appInstanceId]. This stand-in receives no campaigns from any server, so none is: false.
         */
        @JvmStatic
        fun j(appInstanceId: String?, message: Any?): Boolean = false
    }
}
