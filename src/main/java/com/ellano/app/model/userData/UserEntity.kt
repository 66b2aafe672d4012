/*
 * Holds a user's profile as parsed from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation, so a property can be renamed without changing the wire format.
 * Gender, job and relationship each come as an integer code beside a matching text field, and
 * birthplace comes both as numeric ids and as display names.
 */
package com.ellano.app.model.userData

import com.google.gson.annotations.SerializedName

/**
 * Nullable types mark keys that may be missing or null. Gson fills fields by reflection and does
 * not enforce Kotlin nullability, and the empty surname default applies only when the class is
 * built in Kotlin code.
 */
data class UserEntity(
    @SerializedName("birthCity")
    val birthCity: Int?,
    @SerializedName("birthCountry")
    val birthCountry: Int?,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("phoneAreaCode")
    val phoneAreaCode: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("birthDistrict")
    val birthDistrict: Int?,
    @SerializedName("birthHour")
    val birthHour: String,
    @SerializedName("birthMinute")
    val birthMinute: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("job")
    val job: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("relationship")
    val relationship: Int,
    @SerializedName("relationshipText")
    val relationshipText: String,
    @SerializedName("genderText")
    val genderText: String,
    @SerializedName("jobText")
    val jobText: String,

    @SerializedName("statecity")
    val statecity: String?,
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("districtName")
    val districtName: String?,
    @SerializedName("birthPlace")
    val birthPlace: String?,
    @SerializedName("surname")
    val surname: String = "",
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("email")
    val email: String,
    @SerializedName("remainingProfileUpdateCount")
    val remainingProfileUpdateCount: Int,
    @SerializedName("invitedUserCount")
    val invitedUserCount: Int,
    @SerializedName("showPasswordUpdate")
    val showPasswordUpdate: Boolean
)
