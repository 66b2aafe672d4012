// Stand-in for Firebase In-App Messaging's message model types InAppMessage and Action
// (com.google.firebase.inappmessaging.model). No package registry serves Firebase In-App
// Messaging, so this small stand-in is compiled with the app. An Action holds the URL it is made with.
package com.google.firebase.inappmessaging.model

/** A message as shown to the user (none is ever shown by this stand-in). */
class InAppMessage

/** A button or tap action of a message, with the URL it opens (if any). */
class Action(private val actionUrl: String?) {
    fun getActionUrl(): String? = actionUrl
}
