/*
 * Gson maps one avatar entry: its numeric id and photo URL string.
 */
package com.ellano.app.model.userData

import com.google.gson.annotations.SerializedName

data class AvatarData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("photoUrl")
    val photoUrl: String
)
