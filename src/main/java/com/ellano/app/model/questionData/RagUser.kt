/*
 * Holds one user record decoded from JSON by Gson, with each property tied to a JSON key through
 * its SerializedName annotation. The class has no logic of its own beyond the equals, hashCode,
 * toString, copy and component functions Kotlin generates for a data class, so any reading or
 * checking of these values happens in the code that uses it.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the Kotlin names, set the JSON keys, so a property can be
 * renamed safely but editing a key string stops that field from being filled. For properties typed
 * Any, Gson picks the runtime type from the JSON value: an object becomes a LinkedTreeMap, an
 * array an ArrayList, and a number a Double, so "consecutiveDays": 3 arrives as 3.0. Gson builds
 * this class without running the Kotlin constructor's null checks, so a missing key leaves a
 * String or Any property null, an Int 0 and a Boolean false.
 */
data class RagUser(
    @SerializedName("accessFailedCount")
    val accessFailedCount: Int,
    @SerializedName("selnodexUserId")
    val selnodexUserId: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("concurrencyStamp")
    val concurrencyStamp: String,
    @SerializedName("consecutiveDays")
    val consecutiveDays: Any,
    @SerializedName("email")
    val email: String,
    @SerializedName("emailConfirmed")
    val emailConfirmed: Boolean,
    @SerializedName("follows")
    val follows: Any,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("includeInEmail")
    val includeInEmail: Boolean,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isAstrologyDataRefreshed")
    val isAstrologyDataRefreshed: Boolean,
    @SerializedName("isGhost")
    val isGhost: Boolean,
    @SerializedName("isLogOut")
    val isLogOut: Boolean,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("isSevenHouseUpdated")
    val isSevenHouseUpdated: Boolean,
    @SerializedName("isWebUser")
    val isWebUser: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("lastLogin")
    val lastLogin: String,
    @SerializedName("lockoutEnabled")
    val lockoutEnabled: Boolean,
    @SerializedName("lockoutEnd")
    val lockoutEnd: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("normalizedEmail")
    val normalizedEmail: String,
    @SerializedName("normalizedUserName")
    val normalizedUserName: String,
    @SerializedName("notificationToken")
    val notificationToken: Any,
    @SerializedName("passwordHash")
    val passwordHash: String,
    @SerializedName("phoneAreaCode")
    val phoneAreaCode: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("phoneNumberConfirmed")
    val phoneNumberConfirmed: Boolean,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("pinpointEndpointId")
    val pinpointEndpointId: Any,
    @SerializedName("referralCode")
    val referralCode: String,
    @SerializedName("referralLink")
    val referralLink: String,
    @SerializedName("registerDate")
    val registerDate: String,
    @SerializedName("registerStatus")
    val registerStatus: Int,
    @SerializedName("securityStamp")
    val securityStamp: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("twoFactorEnabled")
    val twoFactorEnabled: Boolean,
    @SerializedName("userBasicPlanets")
    val userBasicPlanets: Any,
    @SerializedName("userCountryGmt")
    val userCountryGmt: String,
    @SerializedName("userLogs")
    val userLogs: Any,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userPlanetSignHouses")
    val userPlanetSignHouses: Any,
    @SerializedName("userRewards")
    val userRewards: Any,
    @SerializedName("userSegments")
    val userSegments: Any
)
