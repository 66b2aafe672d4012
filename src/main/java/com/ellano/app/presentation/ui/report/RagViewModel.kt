/*
 * Collects the people and ids for a report request and assembles the request. createFirstUser and
 * submitDetails check form input and store firstUser and secondUser. Each copies
 * relationshipTypeId as it is at call time, so that field must be set before either call.
 * buildReportRequest then rejects disallowed gender and relationship pairs through
 * validateRelationship. After that it builds reportRequest from reportTypeId, the stored language
 * and userId, both users and reportId.
 */
package com.ellano.app.presentation.ui.report

import base.Gender
import base.RelationshipSwitchMap
import base.RelationshipType
import com.ellano.app.model.PlaceOfBirth
import com.ellano.app.model.RagCustomUser
import com.ellano.app.model.ReportRequest
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ellano.app.utils.SingleLiveEvent
import app.preferences.AppPreferences
import app.report.PackageRepository
import javax.inject.Inject

@HiltViewModel
open class RagViewModel @Inject constructor(
    val repository: PackageRepository
) : BaseViewModel() {

    /**
     * Must be set before buildReportRequest, which force-unwraps it.
     */
    var reportTypeId : Int? = null
    /** The first person; a two-person report's second page takes it from the first page. */
    var firstUser: RagCustomUser? = null
    /**
     * Stays null for a one-person report. buildReportRequest then passes the relationship check
     * and sends a null second user.
     */
    protected var secondUser: RagCustomUser? = null
    var reportRequest: ReportRequest? = null
    /**
     * Read once when the view model is created, so a later language change does not reach requests
     * built by this instance.
     */
    protected val language = AppPreferences.getAppLanguage()
    /**
     * Parsed from the stored "userDataVo" JSON when the view model is created. If the preference
     * is missing, fromJson returns null and the safe call leaves userId null.
     */
    protected val userId = GsonBuilder().create()
        .fromJson(AppPreferences.preferences.getString("userDataVo", null), UserVO::class.java)?.id
    var description = ""

    /**
     * Sent as firstUserRelationShipId in the request, not as its reportId.
     */
    var reportId : Int? = null
    /**
     * Copied into each user when it is created, so a later change does not reach users that were
     * already built.
     */
    var relationshipTypeId: Int? = null
    val loadingEvent = SingleLiveEvent<Boolean>()
    val errorEvent = SingleLiveEvent<String?>()

    // Returns true when the gender pair and relationship type are not allowed together
    protected fun validateRelationship(
        selectedTypeIndex: Int?,
        secondGenderId: Int?,
        firstGenderId: Int?
    ): Boolean {
        // A null or unknown id finds no entry. It then matches no branch below, so the result is
        // false and the pair is allowed.
        val genderTwo = Gender.entries.find { it.id == secondGenderId }
        val genderOne = Gender.entries.find { it.id == firstGenderId }
        val relationshipType =
            RelationshipType.entries.find { it.id == selectedTypeIndex }

        // Any same-gender pair returns true whatever the relationship type, so buildReportRequest
        // throws. For example, a second user with gender MALE and a first user with gender FEMALE
        // is rejected only when the mapping value for the type is 1.
        return when {
            (genderTwo == Gender.MALE && genderOne == Gender.MALE) || (genderTwo == Gender.FEMALE && genderOne == Gender.FEMALE) || (genderTwo == Gender.OTHER && genderOne == Gender.OTHER) -> true
            // The mapping is keyed by the type's ordinal, not its id. A null type or a missing key
            // gives null, which is not 1, so the pair passes.
            genderTwo == Gender.MALE && genderOne == Gender.FEMALE -> relationshipType?.let { RelationshipSwitchMap.mapping[it.ordinal] } == 1
            genderTwo == Gender.FEMALE && genderOne == Gender.MALE -> relationshipType?.let { RelationshipSwitchMap.mapping[it.ordinal] } == 2
            else -> false
        }
    }

    /**
     * Throws IllegalStateException when the pair is rejected, and NullPointerException when
     * reportTypeId is null. Missing users pass the relationship check.
     */
    fun buildReportRequest() {
        // Perform necessary validation checks
        check(
            !validateRelationship(
                secondUser?.relationShipId,
                secondUser?.gender,
                firstUser?.gender
            )
        ) { "validateRelationship" }
        // Create the ReportRequest object
        reportRequest = ReportRequest(
            reportId = reportTypeId!!,
            language = language, firstUserId = userId,
            firstUser = firstUser,
            secondUser = secondUser,
            firstUserRelationShipId = reportId
        )
    }

    /**
     * Each require throws IllegalArgumentException for the first null value, in this order, and
     * leaves firstUser unchanged. After the checks all values are smart-cast to non-null.
     */
    fun createFirstUser(
        genderId: Int?,
        longitude: Double?,
        latitude: Double?,
        birthDate: String?,
        birthHour: Int?,
        birthMinute: Int?,
        name: String?,
        lastname: String?
    ) {
        require(genderId != null) { "Gender ID cannot be null" }
        require(longitude != null) { "Longitude cannot be null" }
        require(latitude != null) { "Latitude cannot be null" }
        require(birthDate != null) { "Birth date cannot be null" }
        require(birthHour != null) { "Birth hour cannot be null" }
        require(birthMinute != null) { "Birth minute cannot be null" }
        require(name != null ) { "name cannot be null" }
        require(lastname != null ) { "lastname cannot be null" }
        // job is always empty. relationShipId may be null if relationshipTypeId has not been set.
        firstUser = RagCustomUser(
            firstName = name,
            lastName = lastname,
            gender = genderId,
            relationShipId = relationshipTypeId,
            placeOfBirth = PlaceOfBirth(longitude = longitude, latitude = latitude),
            dateOfBirth = birthDate,
            hourOfBirth = birthHour,
            minuteOfBirth = birthMinute,
            job = ""
        )
    }

    /**
     * Takes the second person of a two-person report, related to the first by relationshipTypeId;
     * the checks are createFirstUser's.
     */
    fun submitDetails(
        genderId: Int?,
        characterName: String?,
        characterSurname: String?,
        birthDate: String?,
        longitude: Double?,
        latitude: Double?,
        minute: Int?,
        hour: Int?
    ) {
        // The checks match createFirstUser's, but the signature lists minute before hour, so
        // callers that pass arguments by position must keep that order.
        require(genderId != null) { "Gender ID cannot be null" }
        require(longitude != null) { "Longitude cannot be null" }
        require(latitude != null) { "Latitude cannot be null" }
        require(birthDate != null) { "Birth date cannot be null" }
        require(hour != null) { "Birth hour cannot be null" }
        require(minute != null) { "Birth minute cannot be null" }
        require(characterName != null) { "name cannot be null" }
        require(characterSurname != null) { "lastname cannot be null" }
        // This relationShipId is the value validateRelationship reads. If relationshipTypeId is
        // still null here, the check sees no type and allows mixed-gender pairs.
        secondUser = RagCustomUser(
            firstName = characterName,
            lastName = characterSurname,
            gender = genderId,
            relationShipId = relationshipTypeId,
            placeOfBirth = PlaceOfBirth(longitude = longitude, latitude = latitude),
            dateOfBirth = birthDate,
            hourOfBirth = hour,
            minuteOfBirth = minute,
            job = ""
        )
    }
}
