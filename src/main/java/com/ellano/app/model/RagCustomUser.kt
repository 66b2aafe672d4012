/*
 * Groups names, gender, relationship id, PlaceOfBirth, a birth date string, the birth hour and
 * minute, and a job; every field is nullable, but only the first four have null defaults.
 */
package com.ellano.app.model

data class RagCustomUser(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: Int?,
    val genderName: String? = null,
    val relationShipId: Int? = null,
    val placeOfBirth: PlaceOfBirth?,
    val dateOfBirth: String?,
    val hourOfBirth: Int?,
    val minuteOfBirth: Int?,
    val job: String?
)
