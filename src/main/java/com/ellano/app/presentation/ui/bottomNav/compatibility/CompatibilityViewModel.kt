package com.ellano.app.presentation.ui.bottomNav.compatibility

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ellano.app.utils.SingleLiveEvent
import app.compatibility.CompatibilityActions

@HiltViewModel
class CompatibilityViewModel @Inject constructor(
    val dataRepository: CompatibilityActions, private val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    private var currentUserId = ""
    // Events
    val userEvents = dataRepository.userEvents
    val messageEvents = dataRepository.messageEvents
    val followEvents = dataRepository.followEvents
    // UI State
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Cached in viewModelScope, so collectors after a configuration change reuse the loaded pages
     * instead of reloading from the first page.
     */
    val followListFlow = Pager(PagingConfig(pageSize = 20)) {
        dataRepository.followPagingSource()
    }.flow.cachedIn(viewModelScope)

    fun fetchFollows() {
        // The fetch runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            dataRepository.fetchFollows()
        }
    }

    fun fetchFollowList() {
        viewModelScope.launch {
            dataRepository.fetchFollowList()
        }
    }

    fun trackClick(
        screen: String?,
        type: String,
        id: String?=null
    ) {

        // id defaults to null and is passed through unchanged alongside the type.
        firebaseAnalytics.logEventWithParams(
            screen, listOf(
                "profile_type" to type,
                "profile_id" to id
            )
        )

    }


    /**
     * This flow is not cached, so every new collector starts paging from the first page.
     */
    val stateFlow = Pager(PagingConfig(pageSize = 20)) {
        dataRepository.statePagingSource()
    }.flow
}
