/*
 * Wraps a favourites response, reading the JSON "contents" array into the favs list of
 * CardContentData cards.
 */
package com.ellano.app.model.userData.fav

import com.ellano.app.model.discoveryData.CardContentData
import com.google.gson.annotations.SerializedName

data class FavData (
    @SerializedName("contents") val favs:List<CardContentData>
)
