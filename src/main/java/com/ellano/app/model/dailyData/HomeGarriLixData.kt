/*
 * Wraps one language's GarriLixCard under the JSON key garriLixCard.
 */
package com.ellano.app.model.dailyData

import com.google.gson.annotations.SerializedName

data class HomeGarriLixData(
    @SerializedName("garriLixCard")
    val garriLixCard: GarriLixCard
)
