/*
 * Holds a nullable planets group together with a natal chart string that is never null.
 */
package com.ellano.app.model.garrilixData.basicPlanets

data class NatalChartVO(
    val planets: PlanetsVO?,
    val natalChart: String
)
