package com.ellano.app.presentation.compose.ui.profileComplete

import app.analytics.AnalyticsTracker
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import flow.LiveDataHelper
import repository.ProfileRepository
import state.ProfileState

@HiltViewModel
class RegisterProfileViewModel(
    val repository: ProfileRepository?,
    val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    init {
        LiveDataHelper.create(false)
    }

    val fieldValues = hashMapOf<String, Any>()

    val firstName = LiveDataHelper.create("")
    val hourState = LiveDataHelper.create("")
    val minuteState = LiveDataHelper.create("")
    val birthDate = LiveDataHelper.create<String?>(null)
    val email = LiveDataHelper.create("")
    /**
     * Phone and city start from equal values but hold separate ProfileState instances.
     */
    val phoneState = LiveDataHelper.create(ProfileState("", 0L, 6))
    val cityState = LiveDataHelper.create(ProfileState("", 0L, 6))
    val isSubmitting = LiveDataHelper.create(false)
    /**
     * This is the same holder as isSubmitting, so writes through either name are seen by both.
     */
    val submittingState = isSubmitting
    val nickname = LiveDataHelper.create("")
    val occupation = LiveDataHelper.create("")
    val referralCode = LiveDataHelper.create("")

    /**
     * A null value here means the field has not been set.
     */
    var gender: String? = null
    var weight: Int? = null
    var age: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * The hour is updated before the minute, so an observer of both can briefly see the new hour
     * with the old minute.
     */
    fun setTime(hour: String, min: String) {
        hourState.updateState(null, hour)
        minuteState.updateState(null, min)
    }
}
