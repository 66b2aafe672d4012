/*
 * Gson model of a subject category with an id and text; its subCategories and subjects lists of
 * SubjectDetailData may be null when the JSON omits them.
 */
package com.ellano.app.model.astrologyData.subjectData

import com.google.gson.annotations.SerializedName

data class SubjectCategoryData(
    @SerializedName("id")
    val id : Int,
    @SerializedName("subCategories")
    val subCategories : List<SubjectDetailData>?,
    @SerializedName("subjects")
    val subjects : List<SubjectDetailData>?,
    @SerializedName("text")
    val text : String
)
