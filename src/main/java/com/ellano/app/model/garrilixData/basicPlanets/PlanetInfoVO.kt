/*
 * Describes one chart body by its name, two sign strings and two pairs of image URLs.
 */
package com.ellano.app.model.garrilixData.basicPlanets

data class PlanetInfoVO(
    val name: String,
    val signName: String,
    val sign: String,
    val planetPhotoUrl: String,
    val signPhotoUrl: String,
    val planetPhotoUrlV2: String,
    val signPhotoUrlV2: String
)
