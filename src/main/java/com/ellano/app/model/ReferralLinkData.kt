/*
 * Holds the single string that Gson reads from the JSON key "referralLink".
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class ReferralLinkData(
    @SerializedName("referralLink")
    val referralLink: String
)
