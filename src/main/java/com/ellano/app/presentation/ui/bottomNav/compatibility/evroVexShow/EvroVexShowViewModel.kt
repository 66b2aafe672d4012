package com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.api.ApiClient
import app.follow.UpdateRelationJob
import app.follow.deleteFollowProfile
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EvroVexShowViewModel @Inject constructor(
    val userRepository: ApiClient,
    val firebaseAnalytics: AnalyticsTracker,
) : BaseViewModel() {

    var userId : String? = null

    /**
     * Observed by the fragment; each new value replaces the shown user list.
     */
    val userLiveData = MutableLiveData<List<FollowPersonData>>()

    /**
     * The follow list as loaded again after a relation change or a delete.
     */
    val followList = MutableLiveData<FollowPersonDataList>()


    /**
     * Parameters go as an ordered list: type first, then param, which may be null; both use the
     * key profile_type.
     */
    fun logEvent(event: String?, type: String, param: String?) {
        val params = listOf(
            Pair("profile_type", type),
            Pair("profile_type", param)
        )

        firebaseAnalytics.logEventWithParams(event.orEmpty(), params)
    }

    /**
     * Sets the relation type of the followed profile, then reloads the follow list.
     */
    suspend fun updateRelation(followUserId: String, relationType: Int) {
        UpdateRelationJob(this, followUserId, relationType).update()
    }

    /**
     * Removes the followed profile, then reloads the follow list.
     */
    fun deleteFollow(profileId: String, email: String) {
        viewModelScope.launch { deleteFollowProfile(this@EvroVexShowViewModel, profileId, email) }
    }
}
