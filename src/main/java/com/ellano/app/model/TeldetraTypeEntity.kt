/*
 * Holds a single type string read by Gson from the JSON "type" key.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class TeldetraTypeEntity(
    @SerializedName("type")
    val type: String
)
