package com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow

import analytics.FirebaseAnalyticsLogger
import androidx.lifecycle.MutableLiveData
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.UserRepository

@HiltViewModel
class EvroVexShowViewModel @Inject constructor(
    val userRepository: UserRepository?,
    val firebaseAnalytics: FirebaseAnalyticsLogger,
) : BaseViewModel() {

    var userId : String? = null

    /**
     * Observed by the fragment; each new value replaces the shown user list.
     */
    val userLiveData = MutableLiveData<List<FollowPersonData>>()


    /**
     * Parameters go as an ordered list: type first, then param, which may be null; both use the
     * key profile_type.
     */
    fun logEvent(event: String?, type: String, param: String?) {
        val patams = listOf(
            Pair("profile_type", type),
            Pair("profile_type", param)
        )

        firebaseAnalytics.logEvent(event, patams)
    }
}
