/*
 * Same shape as SubjectData, a categories list of SubjectCategoryData, declared as a separate Gson
 * type.
 */
package com.ellano.app.model.astrologyData.subjectData

import com.google.gson.annotations.SerializedName

data class SupportSubjectData(
    @SerializedName("categories")
    val categories : List<SubjectCategoryData>
)
