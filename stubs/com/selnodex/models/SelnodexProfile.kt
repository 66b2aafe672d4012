// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the buyer's
// profile and access levels. Written from the app's callers only.
package com.selnodex.models

class SelnodexProfile(
    val profileId: String,
    /** The app's own user id, set by identify; null until then. */
    val customerUserId: String?,
    /** Access levels by id, e.g. "premium"; the stand-in holds none unless a test sets paid. */
    val accessLevels: Map<String, AccessLevel>,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val gender: Gender?,
    val customAttributes: Map<String, String>,
) {
    class AccessLevel(
        val id: String,
        val isActive: Boolean,
    ) {
        override fun toString(): String = "AccessLevel($id, active=$isActive)"
    }

    enum class Gender { MALE, FEMALE, OTHER }

    override fun toString(): String =
        "SelnodexProfile($profileId, customerUserId=$customerUserId, accessLevels=${accessLevels.values})"
}
