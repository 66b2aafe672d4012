/*
 * Gson root type holding the SubjectCategoryData list read from the categories array.
 */
package com.ellano.app.model.astrologyData.subjectData

import com.google.gson.annotations.SerializedName

data class SubjectData(
    @SerializedName("categories")
    val categories : List<SubjectCategoryData>
)
