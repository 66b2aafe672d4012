/*
 * Carries discounted-paywall settings parsed by Gson from snake_case JSON keys: whether it is
 * enabled, its name, a paywall count, a session count, and whether it may show more than once.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class DiscountPaywallData(
    @SerializedName("discounted_paywall_count")
    val discountedPaywallCount: Int,
    @SerializedName("session_count")
    val sessionCount: Int,
    @SerializedName("discounted_paywall_enabled")
    val discountedPaywallEnabled: Boolean,
    @SerializedName("discounted_paywall_name")
    val discountedPaywallName: String,
    @SerializedName("is_multi_time_show")
    val isMultiTimeShow: Boolean
)
