/*
 * Gson maps two JSON booleans, isAdFree and isPremium, plus a nested subscriptionPlan object
 * parsed as SubscriptionPlanInfoData.
 */
package com.ellano.app.model.userData

import com.google.gson.annotations.SerializedName

data class GetPremiumInfoData(
    @SerializedName("isAdFree")
    val isAdFree: Boolean,

    @SerializedName("isPremium")
    val isPremium: Boolean,

    @SerializedName("subscriptionPlan")
    val subscriptionPlan: SubscriptionPlanInfoData
)
