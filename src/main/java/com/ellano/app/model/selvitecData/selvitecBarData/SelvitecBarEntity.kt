/*
 * Gson wraps the object under the JSON key "bar" as a BarData. If that key is absent, the field is
 * null despite its type.
 */
package com.ellano.app.model.selvitecData.selvitecBarData

import com.google.gson.annotations.SerializedName

data class SelvitecBarEntity(
    @SerializedName("bar")
    val bar: BarData
)
