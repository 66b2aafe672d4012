/*
 * One identity record: an integer id plus name, uniqueName, type, description and photo URL
 * strings, each filled by Gson from its same-named JSON key.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class IdentityEntity(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("uniqueName")
    val uniqueName: String
)
