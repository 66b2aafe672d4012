/*
 * Holds one string that Gson reads from the JSON key "update".
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class ForceUpdateData(
    @SerializedName("update")
    val update: String
)
