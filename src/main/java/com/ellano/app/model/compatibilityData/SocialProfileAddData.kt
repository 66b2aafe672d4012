/*
 * Wraps the referralLink value from JSON, which is null when the JSON gives null.
 */
package com.ellano.app.model.compatibilityData

import com.google.gson.annotations.SerializedName

data class SocialProfileAddData(
    @SerializedName("referralLink")
    val referralLink: String?
)
