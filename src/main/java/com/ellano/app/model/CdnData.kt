/*
 * Holds the aspects and zodiacs strings read by Gson from JSON keys of the same names.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class CdnData(
    @SerializedName("aspects")
    val aspects: String,
    @SerializedName("zodiacs")
    val zodiacs: String
)
