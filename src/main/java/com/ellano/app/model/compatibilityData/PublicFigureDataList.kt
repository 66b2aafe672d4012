/*
 * Gson wrapper for the publicFigures array, one PublicFigureData per entry.
 */
package com.ellano.app.model.compatibilityData

import com.google.gson.annotations.SerializedName

data class PublicFigureDataList(

    @SerializedName("publicFigures")
    val publicFigures: List<PublicFigureData>
)
