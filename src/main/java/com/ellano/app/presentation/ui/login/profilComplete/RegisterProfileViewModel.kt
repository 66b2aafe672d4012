/*
 * Holds the profile-completion form values that the screen fills in, then sends them in one update
 * call. onResponseProfileUpdate copies the fields into a shared map, runs the repository update on
 * the IO dispatcher, logs an analytics event and signals executeUserDetail. message and
 * errorMessage are taken directly from the repository, so its events reach the screen through this
 * view model.
 */
package com.ellano.app.presentation.ui.login.profilComplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.ellano.app.utils.SingleLiveEvent
import j0.UserUpdateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o3.logEvent
import w.UserStatus

class RegisterProfileViewModel(private val userUpdateRepository: UserUpdateRepository) : BaseViewModel()  {

    /**
     * Reused across calls: each submit overwrites the same twelve keys, and nullable ids are
     * stored as null values.
     */
    private val paramsMap = HashMap<String, Any?>()
    var jobId : Int?= null
    var genderId : Int?= null
    var relationshipId : Int?= null
    var countryId : Int? = null
    val message: SingleLiveEvent<String> = userUpdateRepository.messageEvent()
    override val errorMessage: SingleLiveEvent<String> = userUpdateRepository.errorEvent()
    var cityId : Int? = null

    val executeUserDetail = MutableLiveData<Boolean>()
    var name: String = ""
    var surname: String = ""
    var phoneNumber: String = ""
    var phoneArea: String = ""
    var birthDate: String = ""
    var birthHour: String = ""
    var birthMin: String = ""


    /**
     * Runs after the update returns, so it logs whatever values the fields hold at that moment.
     */
    private fun firebaseEvent() {
        firebaseAnalytics.logEvent(
            "complete_profile_2", mapOf(
                "user_country" to countryId,
                "user_city" to cityId,
                "user_birthday" to birthDate,
                "user_gender" to genderId,
                "user_occupation" to jobId,
                "user_relationship" to relationshipId
            )
        )
    }

    fun onResponseProfileUpdate()  {

        paramsMap.apply {
            put("name", name)
            put("surname", surname)
            put("gender", genderId)
            put("relationship", relationshipId)
            put("job", jobId)
            put("birth_country", countryId)
            put("birth_city", cityId)
            put("birth_hour", birthHour)
            put("birth_min", birthMin)
            put("birth_date", birthDate)
            put("phoneNumber", phoneNumber)
            put("phoneAreaCode", phoneArea)
        }.also {
            // postValue is used because this block runs off the main thread; the progress flag
            // wraps the update, and executeUserDetail is set only after update returns.
            viewModelScope.launch(Dispatchers.IO) {
                _showProgress.postValue(true)
                userUpdateRepository.update(paramsMap)
                firebaseEvent()
                executeUserDetail.postValue(true)

                _showProgress.postValue(false)
            }

        }
    }

    fun userUpdate(isUpdated : Boolean) {
        // Sets a shared flag on UserStatus, not state held by this view model.
        UserStatus.isUpdated = isUpdated
    }
}
