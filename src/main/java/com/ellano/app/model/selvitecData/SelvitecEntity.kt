/*
 * Gson root combining an optional BarData, a list of Chart points, a Contents object, a dayCount
 * and a title; of these fields, only bar is declared nullable.
 */
package com.ellano.app.model.selvitecData

import com.ellano.app.model.selvitecData.selvitecBarData.BarData
import com.google.gson.annotations.SerializedName

data class SelvitecEntity(
    @SerializedName("bar")
    val bar : BarData?,
    @SerializedName("chart")
    val chart : List<Chart>,
    @SerializedName("contents")
    val contents : Contents,
    @SerializedName("dayCount")
    val dayCount : Int,
    @SerializedName("title")
    val title : String
)
