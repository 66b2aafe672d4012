/*
 * Carries a login response, mapping the JSON key token to accesstoken alongside name and
 * registerStatus.
 */
package com.ellano.app.model.userData

import com.google.gson.annotations.SerializedName

data class UserLoginData(
    @SerializedName("token")
    var accesstoken: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("registerStatus")
    var registerStatus: Int,
)
