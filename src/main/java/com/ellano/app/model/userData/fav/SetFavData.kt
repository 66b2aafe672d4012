/*
 * Holds one favourite flag, which Gson maps to and from the "isFavourite" JSON key.
 */
package com.ellano.app.model.userData.fav

import com.google.gson.annotations.SerializedName

data class SetFavData (
    @SerializedName("isFavourite")
val isFavourite: Boolean

        )
