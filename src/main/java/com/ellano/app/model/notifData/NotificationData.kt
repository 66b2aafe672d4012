/*
 * Wraps the notifications array that Gson reads from JSON into a list of notification details.
 */
package com.ellano.app.model.notifData

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("notifications") val notifications: List<NotificationDetailData>
)
