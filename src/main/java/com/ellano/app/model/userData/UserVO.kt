/*
 * Holds a user's profile as immutable data, grouping gender, relationship, birth, contact, job,
 * location and stats into nested value classes that take part in field-by-field equality.
 */
package com.ellano.app.model.userData

data class UserVO(
    val id : String?,
    val fullName: String,
    val name: String,
    val surname: String,
    val email: String,
    val genderInfo: GenderInfo,
    val relationshipInfo: RelationshipInfo,
    val avatarUrl: String?,
    val birthInfo: BirthInfo,
    val contactInfo: ContactInfo,
    val jobInfo: JobInfo,
    val location: LocationInfo,
    val profileStats: ProfileStats
) {
    /**
     * Yields avatarUrl when it is non-null, otherwise defaultUrl; an empty string still counts as
     * present, and the result is null only when both are null.
     */
    fun getAvatarUrlOrDefault(defaultUrl: String?): String? = avatarUrl ?: defaultUrl
    /**
     * Gender, relationship and job each pair a numeric id with the text shown for it.
     */
    data class GenderInfo(
        val id: Int,
        val displayText: String
    )

    data class RelationshipInfo(
        val id: Int,
        val displayText: String
    )

    data class BirthInfo(
        val date: String,
        val time: String,
        val hour: Int,
        val min: Int,
        val formattedPlace: String,
        val city: String?,
        val cityId: Int?,
        val country: String?,
        val countryId: Int?,
        val districtId: Int?
    )

    data class ContactInfo(
        val phoneAreaCode: String?,
        val phoneNumber: String?
    )

    data class JobInfo(
        val id: Int,
        val displayText: String
    )

    /**
     * Latitude and longitude are nullable independently, so callers must handle either one
     * missing.
     */
    data class LocationInfo(
        val latitude: Double?,
        val longitude: Double?
    )

    data class ProfileStats(
        val remainingUpdatesCount: Int,
        val invitedUsersText: String,
        val shouldShowPasswordUpdate: Boolean
    )
}
