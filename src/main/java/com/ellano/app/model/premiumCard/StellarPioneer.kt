/*
 * Holds a background string and an is_show flag, without the localized detail the other packages
 * carry.
 */
package com.ellano.app.model.premiumCard

import com.google.gson.annotations.SerializedName

data class StellarPioneer(
    @SerializedName("background")
    val background: String,
    @SerializedName("is_show")
    val isShow: Boolean
)
