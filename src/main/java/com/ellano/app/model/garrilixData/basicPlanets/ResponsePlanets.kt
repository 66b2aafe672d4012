/*
 * Gson reads the JSON key "planets" into planetsEntity and copies natalChart as a plain string.
 */
package com.ellano.app.model.garrilixData.basicPlanets

import com.google.gson.annotations.SerializedName

data class ResponsePlanets(
    @SerializedName("planets")
    val planetsEntity: PlanetsEntity,
    @SerializedName("natalChart")
    val natalChart: String
)
