/*
 * Holds one non-null string per language code: en, tr and es.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class WhoIsCelestialData(
    @SerializedName("en") val en: String,
    @SerializedName("tr") val tr: String,
    @SerializedName("es") val es: String
)
