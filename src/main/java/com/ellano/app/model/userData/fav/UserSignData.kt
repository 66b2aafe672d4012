/*
 * Gson model for a user's name and two photo URLs, where photoUrl and photoUrlV2 may each be null
 * or absent.
 */
package com.ellano.app.model.userData.fav

import com.google.gson.annotations.SerializedName

data class UserSignData (
    @SerializedName("name") val name:String,
    @SerializedName("photoUrl") val photoUrl:String?,
    @SerializedName("photoUrlV2") val photoUrlV2:String?

    )
