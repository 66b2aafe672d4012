/*
 * Holds one notification as Gson maps it from JSON. The text fields are nullable, so readers must
 * handle null, while seen, type and id are non-null primitives.
 */
package com.ellano.app.model.notifData

import com.google.gson.annotations.SerializedName

data class NotificationDetailData(
    @SerializedName("createdDate") val createdDate: String?,
    @SerializedName("deepLink") val deepLink: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("seen") val seen: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("contentId") val contentId: String?,
    @SerializedName("type") val type: Int,
    @SerializedName("id") val id: Long
)
