/*
 * Groups the three packages read from the JSON packages object, each matched to its field by key.
 */
package com.ellano.app.model.premiumCard

import com.google.gson.annotations.SerializedName

data class Packages(
    @SerializedName("celestial_explorer")
    val celestialExplorer: CelestialExplorer,
    @SerializedName("cosmic_voyager")
    val cosmicVoyager: CosmicVoyager,
    @SerializedName("stellar_pioneer")
    val stellarPioneer: StellarPioneer
)
