/*
 * Holds the unseen notification count, zero by default; with no SerializedName, Gson matches the
 * key count.
 */
package com.ellano.app.model.notifData

data class UnseenNotificationData(
    val count : Int = 0
)
