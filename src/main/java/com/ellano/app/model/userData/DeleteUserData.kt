/*
 * Gson reads a nullable "token" as accessToken and a "deleted" flag.
 */
package com.ellano.app.model.userData

import com.google.gson.annotations.SerializedName

data class DeleteUserData(
    @SerializedName("token")
    val accessToken: String?,

    @SerializedName("deleted")
    val deleted: Boolean = false
)
