package com.ellano.app.presentation.compose.ui.profileComplete

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.profile.complete.loadProfileDetail
import app.user.UserProfileRepository
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RegisterProfileViewModel @Inject constructor(
    val repository: UserProfileRepository,
    val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * True while the profile is being sent.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * The request body of POST /api/user/detail, filled by [completeProfile].
     */
    val profileParams = hashMapOf<String, Any?>()

    val firstName = MutableStateFlow("")
    val hourState = MutableStateFlow("")
    val minuteState = MutableStateFlow("")
    val birthDate = MutableStateFlow<String?>(null)
    /**
     * The birth date as dd/MM/yyyy, as the date picker writes it.
     */
    val birthDateState = MutableStateFlow("")
    /**
     * Name and surname start from equal values but hold separate states.
     */
    val nameState = MutableStateFlow(TextFieldValue(""))
    val surnameState = MutableStateFlow(TextFieldValue(""))
    /**
     * The chosen gender id; null until one is picked, and that step rejects null.
     */
    val genderState = MutableStateFlow<Int?>(null)
    /**
     * Turns true once the profile has been sent successfully.
     */
    val profileCompletedState = MutableStateFlow(false)
    /**
     * The birth place name picked from the city search.
     */
    val birthPlaceState = MutableStateFlow("")
    val occupation = MutableStateFlow("")
    val referralCode = MutableStateFlow("")

    /**
     * A null value here means the field has not been set.
     */
    var gender: String? = null
    var job: Int? = null
    var relationship: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var lastCountry: String? = null

    /**
     * The hour is updated before the minute, so an observer of both can briefly see the new hour
     * with the old minute.
     */
    fun setTime(hour: String, min: String) {
        hourState.value = hour
        minuteState.value = min
    }

    /**
     * Writes every field into [profileParams] and then sends them ([loadProfileDetail]) on
     * viewModelScope, so the request sees the full set.
     */
    fun completeProfile() {
        profileParams.apply {
            this["name"] = nameState.value.text
            this["surname"] = surnameState.value.text
            this["gender"] = genderState.value
            this["relationship"] = relationship
            this["job"] = job
            this["birth_place"] = birthPlaceState.value
            this["latitude"] = latitude
            this["longitude"] = longitude
            this["birth_hour"] = hourState.value
            this["birth_min"] = minuteState.value
            this["birth_date"] = birthDateState.value
            this["last_country"] = lastCountry
        }
        viewModelScope.launch { loadProfileDetail(this@RegisterProfileViewModel) }
    }
}
