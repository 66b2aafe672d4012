package com.ellano.app.model.astrologyData

import com.google.gson.annotations.SerializedName

/**
 * Wraps the response's "astrologs" array; each element becomes one TeldetraData.
 */
data class GetAstrologsData(
    @SerializedName ("astrologs") val teldetraData: List<TeldetraData>,
)
