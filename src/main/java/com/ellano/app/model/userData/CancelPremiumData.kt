package com.ellano.app.model.userData

import com.google.gson.annotations.SerializedName

/**
 * The reply to a cancel-premium request; success is true once the subscription is cancelled.
 */
data class CancelPremiumData(
    @SerializedName("success")
    val success: Boolean?
)
