/*
 * Holds the web onboarding screen's server data and login state. It fetches the user's basic
 * planets and user detail into LiveData and reports whether a password change succeeded. The
 * progress flag is set before each of the two fetches and cleared after it. A successful
 * getUserDetail also sets the user-update flag and caches the user under "getUserData", and logout
 * clears both again. The token and login flag live only in AppPreferences, through setHeaderToken
 * and logout.
 */
package com.ellano.app.presentation.ui.webLogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.garrilix.GarriLixRepository
import app.preferences.AppPreferences
import app.user.ChangePasswordRepository
import app.user.GetUserRepository
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsEntity
import com.ellano.app.model.garrilixData.basicPlanets.ResponsePlanets
import com.ellano.app.model.userData.UserEntity
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

/**
 * Clearing the access token and the login flag in logout undoes what setHeaderToken sets here.
 */
@HiltViewModel
class WebOnboardingViewModel @Inject constructor(
    private val repo: GarriLixRepository,
    private val userRepository: GetUserRepository,
    private val changePassword: ChangePasswordRepository,
) : BaseViewModel() {
    val isSuccessfulPasswordSave = MutableLiveData<Boolean>()
    val garriLixUrl = MutableLiveData<String>()
    /** The user's planets from the same basic-planets reply: rising sign, moon and sun. */
    val planets = MutableLiveData<PlanetsEntity>()
    /**
     * Nullable because the user-detail reply's data is cast to a nullable UserEntity, so a
     * successful reply without data stores null here.
     */
    var userData: MutableLiveData<UserEntity?> = MutableLiveData<UserEntity?>()

    /**
     * On failure the URL and planets keep their previous values, but progress is still hidden
     * afterwards.
     */
    fun executeServiceBcBasicPlanet() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            val result = repo.request(repo.api, HttpMethod.GET, "/api/astrology/basic-planets", ResponsePlanets::class.java)
            if (ApiResults.isSuccess(result)) {
                // The casts assume a successful result is a SuccessResult whose data is a
                // ResponsePlanets; any other type throws here, before progress is hidden.
                val data = (result as SuccessResult).data as ResponsePlanets
                // viewModelScope runs on the main thread, so setValue updates observers at once,
                // while progress goes through postValue.
                garriLixUrl.value = data.natalChart
                planets.value = data.planetsEntity
            }
            _showProgress.postValue(false)
        }
    }

    fun getUserDetail() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            val response = userRepository.request(userRepository.api, HttpMethod.GET, "/api/user/v3/get-detail", UserEntity::class.java)
            if (ApiResults.isSuccess(response)) {
                val user = (response as SuccessResult).data as UserEntity?
                userData.setValue(user)
                // The update flag is set only after a successful fetch, and logout resets it to
                // false.
                userUpdate(true)
                AppPreferences.saveObject(user, "getUserData")
            }
            _showProgress.postValue(false)
        }
    }

    /**
     * Sends the given password under both keys as the request body and does not touch the progress
     * flag.
     */
    fun onChangeResponse(password: String) {
        val map = HashMap<String, Any>()
        map.put("password", password)
        map.put("newPassword", password)
        viewModelScope.launch {
            val response = changePassword.request(changePassword.api, HttpMethod.POST, "/api/account/change-password", Any::class.java, map)
            // Posts true or false on every reply, so observers also learn of failures.
            isSuccessfulPasswordSave.setValue(ApiResults.isSuccess(response))
        }
    }

    fun logout() {
        AppPreferences.putValue(null, "accesToken")
        AppPreferences.setUserLogin(false)
        AppPreferences.setUserUpdateLogin(false)
        AppPreferences.saveObject(null, "getUserData")
    }

    /**
     * Leaves the user-update flag alone; getUserDetail sets that flag.
     */
    fun setHeaderToken(token: String) {
        AppPreferences.putValue(token, "accesToken")
        AppPreferences.setUserLogin(true)
    }

    fun userUpdate(isUserUpdate: Boolean) {
        AppPreferences.setUserUpdateLogin(isUserUpdate)
    }
}
