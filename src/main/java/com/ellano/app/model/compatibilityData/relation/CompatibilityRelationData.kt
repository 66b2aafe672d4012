/*
 * A Gson-mapped relation record that pairs an id and user with two CompatibilityData lists, from
 * the JSON keys contents and data, and with the match scores; unlike its match field, it is not
 * Parcelable.
 */
package com.ellano.app.model.compatibilityData.relation

import com.ellano.app.model.compatibilityData.CompatibilityData
import com.google.gson.annotations.SerializedName

data class CompatibilityRelationData(
    @SerializedName("contents")
    val contents: List<CompatibilityData>,
    @SerializedName("data")
    val dataContents: List<CompatibilityData>,
    @SerializedName("id")
    val id: String,
    @SerializedName("match")
    val compatibilityMatchData: CompatibilityMatchData,
    @SerializedName("user")
    val user: String
)
