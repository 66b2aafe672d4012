package com.ellano.app.presentation.ui.bottomNav.compatibility

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.ApiClient
import app.compatibility.PublicFigurePagingSourceFactory
import app.compatibility.addFollowUser
import app.compatibility.loadPublicFigures
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.ellano.app.model.compatibilityData.PublicFigureDataList
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ellano.app.utils.SingleLiveEvent
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

@HiltViewModel
class CompatibilityViewModel @Inject constructor(
    val dataRepository: ApiClient, val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * The search text for public figures; read when a new paging source is built.
     */
    var searchText = ""
    // Events
    /**
     * The error type of a failed request, such as no_active_subscription or
     * follow_limit_exceeded.
     */
    val userEvents = dataRepository.serverErrorNotifier
    /**
     * The server's message after a successful request.
     */
    val messageEvents = dataRepository.successNotifier
    val followEvents = SingleLiveEvent<Any?>()
    // UI State
    /**
     * The follow list loaded by fetchFollowList.
     */
    val followListLiveData = MutableLiveData<FollowPersonDataList>()
    /**
     * The public figures loaded by fetchFollows.
     */
    val publicFiguresLiveData = MutableLiveData<List<PublicFigureData>>()
    /**
     * The public figures found for searchText by searchUserQuery.
     */
    val resultLiveData = MutableLiveData<List<PublicFigureData>>()
    /**
     * True once a public figure was followed.
     */
    val navigationEvents = SingleLiveEvent<Boolean>()
    /**
     * Cached in viewModelScope, so collectors after a configuration change reuse the loaded pages
     * instead of reloading from the first page.
     */
    val publicFiguresFlow = Pager(PagingConfig(pageSize = 20)) {
        PublicFigurePagingSourceFactory(this, 0).invoke()
    }.flow.cachedIn(viewModelScope)

    fun fetchFollows() {
        // The fetch runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadPublicFigures()
        }
    }

    /**
     * Searches the public figures for the text in searchText (GET /api/follow/public-figures,
     * the first page as the paging source asks for it) and publishes them through resultLiveData;
     * a failed request leaves resultLiveData unchanged and reports its error to errorMessage.
     */
    fun searchUserQuery(isLoading: Boolean) {
        val query = hashMapOf<String, Any>("offset" to 0, "limit" to 21, "searchTearm" to searchText)
        launchRequest(
            { dataRepository.request(dataRepository.client, HttpMethod.GET, "/api/follow/public-figures", PublicFigureDataList::class.java, query, true) },
            { response ->
                if (ApiResults.isSuccess(response as result.ApiResult)) {
                    resultLiveData.value = ((response as SuccessResult).data as PublicFigureDataList).publicFigures
                }
            },
            { errorMessage.value = it.message },
            isLoading
        )
    }

    fun fetchFollowList() {
        viewModelScope.launch {
            state.postValue(true)
            val result = dataRepository.request(
                dataRepository.client,
                HttpMethod.GET,
                "/api/follow/list",
                FollowPersonDataList::class.java
            )
            // A failed result leaves followListLiveData unchanged.
            if (ApiResults.isSuccess(result)) {
                followListLiveData.value = (result as SuccessResult).data as FollowPersonDataList
            }
            state.postValue(false)
        }
    }

    /**
     * Deletes a followed profile (DELETE /api/follow/{id}) and reloads the follow list after a
     * success; the reload runs in its own coroutine.
     */
    fun deleteFollowUser(id: String, relationship: String) {
        viewModelScope.launch {
            state.postValue(true)
            val response = dataRepository.request(dataRepository.client, HttpMethod.DELETE, String.format("/api/follow/%s", id), Any::class.java)
            if (ApiResults.isSuccess(response)) {
                fetchFollowList()
                firebaseAnalytics.logEventWithParams("delete_added_profile", listOf("profile_type" to relationship, "profile_id" to id))
            }
            state.postValue(false)
        }
    }

    /** Sends a follow request to the app user with [email] (POST /api/follow/user). */
    fun executeFollowUser(email: String, isAnonymous: Boolean, relationshipTypeId: Int, invite: Boolean) {
        viewModelScope.launch {
            addFollowUser(
                hashMapOf("email" to email, "isAnonymous" to isAnonymous, "relationshipTypeId" to relationshipTypeId, "invite" to invite),
                relationshipTypeId,
                isAnonymous
            )
        }
    }

    fun trackClick(
        screen: String?,
        type: String,
        id: String?=null
    ) {

        // id defaults to null and is passed through unchanged alongside the type.
        firebaseAnalytics.logEventWithParams(
            screen.orEmpty(), listOf(
                "profile_type" to type,
                "profile_id" to id
            )
        )

    }


    /**
     * This flow is not cached, so every new collector starts paging from the first page, with the
     * searchText at that time.
     */
    val searchResultsFlow = Pager(PagingConfig(pageSize = 20)) {
        PublicFigurePagingSourceFactory(this, 1).invoke()
    }.flow
}
