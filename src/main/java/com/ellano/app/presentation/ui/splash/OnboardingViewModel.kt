/*
 * Loads the onboarding pages from the injected repository and publishes them for the welcome
 * screen. getOnboarding runs in viewModelScope and sets the shared progress flag before the
 * repository call and clears it afterwards. It writes onboardingList only when the result reports
 * success; otherwise the list keeps its previous value and observers receive nothing new.
 */
package com.ellano.app.presentation.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellano.app.model.Onboarding
import com.ellano.app.model.OnboardingData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import p0.a
import p0.a_2
import x.e_2

@HiltViewModel
class OnboardingViewModel @Inject constructor(private val repository: e_2) : BaseViewModel() {

    val onboardingList = MutableLiveData<List<Onboarding>>()

    fun getOnboarding() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            val result = repository.f()
            // a() reports whether the resource is a success
            if (result.a()) {
                val success = result as a_2.b_2<OnboardingData>
                // Setting value directly is allowed here because viewModelScope resumes on the
                // main thread, which LiveData.setValue requires.
                onboardingList.value = success.a().a()
            }
            // This runs on both the success and non-success paths, so the progress indicator is
            // cleared even when no list is published.
            _showProgress.postValue(false)
        }
    }
}
