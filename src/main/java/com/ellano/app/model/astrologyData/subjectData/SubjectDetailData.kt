/*
 * Gson model for a single entry inside a category, with an Int id and subject and text strings.
 */
package com.ellano.app.model.astrologyData.subjectData

import com.google.gson.annotations.SerializedName

data class SubjectDetailData(
    @SerializedName("id")
    val id : Int,
    @SerializedName("subject")
    val subject : String,
    @SerializedName("text")
    val text : String
)
