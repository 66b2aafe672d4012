/*
 * Gson model with one notification flag, read and written as isOpen.
 */
package com.ellano.app.model.userData.setNotification

import com.google.gson.annotations.SerializedName

data class SetNotifData(
    @SerializedName("isOpen") var isOpen: Boolean
)
