/*
 * Holds a place as nullable longitude and latitude, with a city name that defaults to null.
 */
package com.ellano.app.model

data class PlaceOfBirth(
    val longitude: Double?,
    val latitude: Double?,
    val cityName: String? = null
)
