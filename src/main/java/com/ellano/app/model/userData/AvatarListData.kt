/*
 * Gson reads the JSON "avatars" array into a list of AvatarData.
 */
package com.ellano.app.model.userData

import com.google.gson.annotations.SerializedName

data class AvatarListData(
    @SerializedName("avatars")
    val avatarList: List<AvatarData>
)
