/*
 * ragReport is typed Any, so Gson fills it with the raw JSON shape, such as a map, list, String or
 * Double.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("id") val id: Int,
    @SerializedName("ragReport") val ragReport: Any,
    @SerializedName("ragReportId") val ragReportId: Int,
    @SerializedName("ragReportTitle") val ragReportTitle: String
)
