/*
 * Gson fills four Category lists, one per JSON key: occupations, genders, relationships and
 * relationshipTypes, each renamed with a List suffix in Kotlin.
 */
package com.ellano.app.model.userData

import com.ellano.app.model.calendarData.Category
import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("occupations")
    val occupationsList: List<Category>,

    @SerializedName("genders")
    val gendersList: List<Category>,

    @SerializedName("relationships")
    val relationshipsList: List<Category>,

    @SerializedName("relationshipTypes")
    val relationshipTypesList: List<Category>
)
