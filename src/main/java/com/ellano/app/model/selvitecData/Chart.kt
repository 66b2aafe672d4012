/*
 * Gson model for one point of a chart series: a date string, a Long timestamp, two Int day
 * counters, an isToday flag and three Double values named physical, emotional and intellectual.
 */
package com.ellano.app.model.selvitecData

import com.google.gson.annotations.SerializedName

data class Chart(
    @SerializedName("date")
    val date : String,
    @SerializedName("dayCount")
    val dayCount : Int,
    @SerializedName("dayDif")
    val dayDif : Int,
    @SerializedName("emotional")
    val emotional : Double,
    @SerializedName("intellectual")
    val intellectual : Double,
    @SerializedName("isToday")
    val isToday : Boolean,
    @SerializedName("physical")
    val physical : Double,
    @SerializedName("timestamp")
    val timestamp : Long
)
