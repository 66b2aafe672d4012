/*
 * Gson fills the four Sun-typed fields from the ascendant, ascendantLord, moon and sun JSON keys.
 * If a key is missing, Gson leaves that field null at runtime despite its non-null type.
 */
package com.ellano.app.model.garrilixData.basicPlanets

import com.google.gson.annotations.SerializedName

data class PlanetsEntity(
    @SerializedName("ascendant")
    val ascendant: Sun,
    @SerializedName("ascendantLord")
    val ascendantLord: Sun,
    @SerializedName("moon")
    val moon: Sun,
    @SerializedName("sun")
    val sun: Sun
)
