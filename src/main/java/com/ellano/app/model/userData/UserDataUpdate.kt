/*
 * Holds a user's profile and birth details, such as birth date, time and location, as one
 * immutable value with generated equality and copy.
 */
package com.ellano.app.model.userData

/**
 * Only the city, district, country, coordinate and birth place fields accept null; every other
 * field must be given.
 */
data class UserDataUpdate(
    val name: String,
    val surname: String,
    val phoneNumber: String,
    val phoneArea: String,
    val birthDate: String,
    val birthHour: Int,
    val birthMinute: Int,
    val birthCity: Int?,
    val districtId: Int?,
    val birthCountry: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val birthPlace: String?,
    val job: Int,
    val gender: Int,
    val relationship: Int
)
