/*
 * A named element with an integer percentage, each field filled by Gson from its same-named JSON
 * key.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class Element(
    @SerializedName("name")
    val name: String,
    @SerializedName("percentage")
    val percentage: Int,
    @SerializedName("uniqueName")
    val uniqueName: String
)
