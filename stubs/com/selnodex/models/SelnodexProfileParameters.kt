// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the fields
// updateProfile writes into the profile. Written from the app's callers only.
package com.selnodex.models

/** Only the fields that were set are non-null; [customAttributes] keeps its insertion order. */
class SelnodexProfileParameters private constructor(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val gender: SelnodexProfile.Gender?,
    val customAttributes: Map<String, String>,
) {
    class Builder {
        private var email: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var phoneNumber: String? = null
        private var gender: SelnodexProfile.Gender? = null
        private val customAttributes = LinkedHashMap<String, String>()

        fun withEmail(email: String?): Builder = apply { this.email = email }

        fun withFirstName(firstName: String?): Builder = apply { this.firstName = firstName }

        fun withLastName(lastName: String?): Builder = apply { this.lastName = lastName }

        fun withPhoneNumber(phoneNumber: String?): Builder = apply { this.phoneNumber = phoneNumber }

        fun withGender(gender: SelnodexProfile.Gender?): Builder = apply { this.gender = gender }

        /** A later value under the same key replaces the earlier one. */
        fun withCustomAttribute(key: String, value: String): Builder =
            apply { customAttributes[key] = value }

        fun build(): SelnodexProfileParameters = SelnodexProfileParameters(
            email, firstName, lastName, phoneNumber, gender, LinkedHashMap(customAttributes)
        )
    }
}
