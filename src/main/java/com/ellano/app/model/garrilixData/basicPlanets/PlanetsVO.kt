/*
 * Groups the ascendant, its lord, the moon and the sun as four PlanetInfoVO entries, none
 * nullable.
 */
package com.ellano.app.model.garrilixData.basicPlanets

data class PlanetsVO(
    val ascendant: PlanetInfoVO,
    val ascendantLord: PlanetInfoVO,
    val moon: PlanetInfoVO,
    val sun: PlanetInfoVO
)
