/*
 * Gson model holding the list read from the JSON key subContents.
 */
package com.ellano.app.model.homeData

import com.google.gson.annotations.SerializedName

data class HomeDailyEntity(
    @SerializedName("subContents")
    val homeSubContents: List<HomeSubContent>,
)
