package com.ellano.app.presentation.ui.webLogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.microsoft.clarity.h4.c
import com.microsoft.clarity.h4.f
import com.microsoft.clarity.l5.l
import com.microsoft.clarity.n4.b
import com.microsoft.clarity.x3.a
import kotlinx.coroutines.launch

/**
 * Passing null to t3.a.r and false to t3.a.B in logout undoes what setHeaderToken sets here.
 */
class WebOnboardingViewModel(
    private val repo: a,
    private val userRepository: f,
    private val changePassword: c,
) : BaseViewModel() {
    val isSuccessfulPasswordSave = MutableLiveData<Boolean>()
    val garriLixUrl = MutableLiveData<String>()
    var userData: MutableLiveData<l?> = MutableLiveData<l?>()

    fun executeServiceBcBasicPlanet() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            val result = repo.f()
            if (b.a(result)) {
                val data = (result as com.microsoft.clarity.n4.a.b<com.microsoft.clarity.s4.b>).a()
                // Only a successful result replaces the URL; on failure observers keep the
                // previous value.
                garriLixUrl.value = data.a()
            }
            // Progress is hidden on both the success and failure paths.
            _showProgress.postValue(false)
        }
    }

    fun getUserDetail() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            val response = userRepository.f()
            if (b.a(response)) {
                userData.setValue((response as com.microsoft.clarity.n4.a.b<l?>).a())
                // The fetched user is cached under the same "getUserData" key that logout clears
                // with null.
                userUpdate(true)
                com.microsoft.clarity.t3.a.p(response.a(), "getUserData")
            }
            _showProgress.postValue(false)
        }
    }

    fun onChangeResponse(password: String) {
        val map = HashMap<String, Any?>()
        map.put("password", password)
        map.put("newPassword", password)
        viewModelScope.launch {
            val response = changePassword.f(map)
            // Observers get false on failure as well as true on success, so they always receive an
            // outcome.
            isSuccessfulPasswordSave.setValue(b.a(response))
        }
    }

    fun logout() {
        com.microsoft.clarity.t3.a.r(null)
        com.microsoft.clarity.t3.a.B(false)
        com.microsoft.clarity.t3.a.v(false)
        com.microsoft.clarity.t3.a.p(null, "getUserData")
    }

    fun setHeaderToken(token: String) {
        com.microsoft.clarity.t3.a.r(token)
        com.microsoft.clarity.t3.a.B(true)
    }

    fun userUpdate(isUserUpdate: Boolean) {
        com.microsoft.clarity.t3.a.v(isUserUpdate)
    }
}
