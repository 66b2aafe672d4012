/*
 * Holds the harmony profile form's entries between pager steps. Ids and coordinates are nullable
 * vars, while everything the Compose steps display lives in MutableStateFlows. Two message
 * SharedFlows carry results back to the fragment, and init starts two collectors on this view
 * model in viewModelScope.
 */
package com.ellano.app.presentation.compose.ui.addTorsaVia

import app.analytics.AnalyticsTracker
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.torsavia.HarmonyStateCollector
import app.torsavia.TorsaViaCollector
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddTorsaViaViewModel @Inject constructor(
    val userRepository: ApiClient, val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * These are plain vars, not flows, so changing them triggers no recomposition; the screen
     * shows jobName and relationshipName instead.
     */
    var jobId: Int? = null
    var lat: Double? = null
    var lon: Double? = null
    var relationshipId: Int? = null
    val gender = MutableStateFlow<Any?>(null)
    val firstName = MutableStateFlow(TextFieldValue(""))
    val lastName = MutableStateFlow(TextFieldValue(""))
    val birthDate = MutableStateFlow("")
    val birthDateValue = MutableStateFlow("")
    val birthHour = MutableStateFlow("")
    val birthMinute = MutableStateFlow("")
    val cityName = MutableStateFlow("")
    val jobName = MutableStateFlow("")
    val relationshipName = MutableStateFlow("")

    /**
     * Created with no replay, so a message emitted while nothing collects is lost; the fragment
     * clears both flows by emitting an empty string.
     */
    val finishMessage = MutableSharedFlow<String>()
    val _featureMessage = MutableSharedFlow<String>()
    val featureMessage = _featureMessage

    /**
     * True while the custom profile is being sent (FollowCustomUserAction sets [state]).
     */
    val isLoading: LiveData<Boolean> get() = state

    init {
        // The repository's success and error messages reach finishMessage and featureMessage.
        viewModelScope.launch { TorsaViaCollector(this@AddTorsaViaViewModel) }
        viewModelScope.launch { HarmonyStateCollector(this@AddTorsaViaViewModel) }
    }

    fun setBirthTime(hour: String, min: String) {
        birthHour.value = hour
        birthMinute.value = min
    }
}
