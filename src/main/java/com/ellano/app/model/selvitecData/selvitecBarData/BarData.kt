/*
 * Gson reads three integer scores from the emotional, intellectual and physical JSON keys. A
 * missing key leaves its score at 0.
 */
package com.ellano.app.model.selvitecData.selvitecBarData

import com.google.gson.annotations.SerializedName

data class BarData(
    @SerializedName("emotional")
    val emotional: Int,
    @SerializedName("intellectual")
    val intellectual: Int,
    @SerializedName("physical")
    val physical: Int
)
