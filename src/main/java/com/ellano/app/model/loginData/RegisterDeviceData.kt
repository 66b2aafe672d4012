/*
 * Gson model binding the JSON keys token, registerStatus and name, with the token stored in
 * accesstoken.
 */
package com.ellano.app.model.loginData

import com.google.gson.annotations.SerializedName

data class RegisterDeviceData(
    @SerializedName("token")
    var accesstoken : String,
    @SerializedName("registerStatus")
    var registerStatus : Int,
    @SerializedName("name")
    var name : String
)
