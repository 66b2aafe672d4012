/*
 * Backs the social screens by calling the follow and public-figure endpoints through the shared
 * ApiClient, publishing results in LiveData and logging analytics events when a call succeeds.
 * Every method that sends a request runs it in viewModelScope and sets _showProgress to true
 * before the request and false after it. Error and success messages are not handled here; they
 * come from the repository's own notifiers, which are re-exposed below. Two paging flows read
 * popular persons. The search flow builds its source from searchTerm, so searchTerm must be set
 * before that source is created.
 */
package com.ellano.app.presentation.viewModel.socialVM

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.AnalyticsTracker
import app.api.ApiClient
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.ellano.app.model.compatibilityData.PublicFigureDataList
import com.ellano.app.model.compatibilityData.SocialProfileAddData
import com.ellano.app.presentation.ui.bottomNav.social.adapter.PopularPersonPaging
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.ellano.app.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

class SocialViewModel(
    private val repository: ApiClient,
    val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * These are the repository's notifier objects themselves, so messages raised by any request
     * made through this ApiClient appear here.
     */
    override val errorMessage = repository.parseErrorNotifier
    val errorType = repository.serverErrorNotifier
    val message = repository.successNotifier
    val followList = MutableLiveData<FollowPersonDataList?>()
    val publicFigureList = MutableLiveData<List<PublicFigureData?>?>()
    /**
     * Only postFigure sets this, and only to true after a successful add. Nothing here resets it
     * to false.
     */
    val isSuccessAdded: SingleLiveEvent<Boolean> = SingleLiveEvent()



    /**
     * Each page requests one item. cachedIn keeps the loaded pages in viewModelScope, so
     * collectors that subscribe again reuse them instead of starting over.
     */
    val figureList = Pager(PagingConfig(pageSize = 1)) {
        PopularPersonPaging(repository)
    }.flow.cachedIn(viewModelScope)
    /**
     * The pager reads this only when it creates a new source, so a change takes effect at the next
     * refresh or invalidation, not right away.
     */
    var searchTerm: String = ""
    // Not cached: each new paging source reads the current searchTerm
    val figureListSearch = Pager(PagingConfig(pageSize = 1)) {
        PopularPersonPaging(repository,searchTerm)
    }.flow


    fun executeFollowList() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            // On failure followList is left as it was.
            val result = repository.request(repository.client, HttpMethod.GET, "/api/follow/list", FollowPersonDataList::class.java)
            if (ApiResults.isSuccess(result)) {
                // The cast relies on the check above; a result that is not a SuccessResult would
                // throw here. The value is set directly because viewModelScope runs on the main
                // thread.
                followList.value = (result as SuccessResult).data as FollowPersonDataList
            }
            _showProgress.postValue(false)
        }
    }

    /**
     * Builds a form-style body from the birth and relationship details, then logs a
     * "success_add_profile" event when the server accepts it.
     */
    fun executeCustomUser(
        name: String,
        surname: String,
        relationshipTypeId: Int,
        gender: Int,
        relationship: Int,
        job: Int,
        birthDate: String,
        birthHour: String,
        birthMin: String,
        birthCountry: Int,
        birthCity: Int,
        birthDistrict: Int?
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["name"] = name
        hashMap["surname"] = surname
        hashMap["gender"] = gender
        hashMap["birth_date"] = birthDate
        hashMap["birth_hour"] = birthHour
        hashMap["birth_min"] = birthMin
        hashMap["relationship"] = relationship
        hashMap["relationshipTypeId"] = relationshipTypeId
        // When the district is null the key is left out of the body entirely rather than sent as
        // null.
        if (birthDistrict != null) {
            hashMap["birth_district"] = birthDistrict
        }
        hashMap["job"] = job
        hashMap["birth_country"] = birthCountry
        hashMap["birth_city"] = birthCity

        // Unlike the other methods, this posts the progress flag at call time, before the
        // coroutine starts.
        _showProgress.postValue(true)
        viewModelScope.launch {
            val response = repository.request(repository.client, HttpMethod.POST, "/api/follow/custom-user", Any::class.java, hashMap)
            if (ApiResults.isSuccess(response)) {
                firebaseAnalytics.logEventWithParams(
                    "success_add_profile",
                    mapOf(
                        "profile_type" to "Friend",
                        "profile_date" to birthDate,
                        "profile_hour" to "$birthHour - $birthMin",
                        "profile_country" to birthCountry,
                        "profile_city" to birthCity
                    ).toList()
                )
            }
            _showProgress.postValue(false)
        }
    }

    fun addDialogClickEvent(eventName: String, type: String, info: String? = null) {
        firebaseAnalytics.logEventWithParams(eventName, mapOf("profile_type" to type, "profile_type" to info).toList())
    }

    fun deleteFollowUser(id: String, relationship: String) {
        viewModelScope.launch {
            _showProgress.postValue(true)
            // For example, id "abc" gives the path "/api/follow/abc".
            val response = repository.request(repository.client, HttpMethod.DELETE, String.format("/api/follow/%s", id), Any::class.java)
            if (ApiResults.isSuccess(response)) {
                // The refresh starts its own coroutine, so this method does not wait for the new
                // list before it logs the event and clears progress.
                executeFollowList()
                firebaseAnalytics.logEventWithParams(
                    "delete_added_profile",
                    listOf("profile_type" to relationship, "profile_id" to id)
                )
            }
            _showProgress.postValue(false)
        }
    }

    fun executeFollowUser(
        email: String,
        isAnonymous: Boolean,
        relationshipTypeId: Int,
        invite: Boolean
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["email"] = email
        hashMap["isAnonymous"] = isAnonymous
        hashMap["relationshipTypeId"] = relationshipTypeId
        hashMap["invite"] = invite

        viewModelScope.launch {
            _showProgress.postValue(true)
            // Unlike executeCustomUser, this call sends the map as an object body.
            val response = repository.request(repository.client, HttpMethod.POST, "/api/follow/user", SocialProfileAddData::class.java, useObjectBody = true, bodyData = hashMap)
            if (ApiResults.isSuccess(response)) {
                firebaseAnalytics.logEventWithParams(
                    "success_add_profile",
                    mapOf(
                        "profile_type" to "Friend",
                        "profile_id" to email,
                        "profile_mail" to email,
                        "profile_relation" to relationshipTypeId.toString(),
                        "is_anonymous" to isAnonymous
                    ).toList()
                )
            }
            _showProgress.postValue(false)
        }

    }

    fun getFigures() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            val response = repository.request(repository.client, HttpMethod.GET, "/api/follow/public-figures", PublicFigureDataList::class.java)
            if (ApiResults.isSuccess(response)) {
                // Only the publicFigures field of the decoded response is kept.
                publicFigureList.value = ((response as SuccessResult).data as PublicFigureDataList).publicFigures
            }
            _showProgress.postValue(false)
        }
    }

    /**
     * The name is used only for the analytics event, where a null name is passed on as null.
     */
    fun postFigure(email: String, name: String?) {
        val hashMap = HashMap<String, Any>()
        hashMap["email"] = email

        viewModelScope.launch {
            _showProgress.postValue(true)
            val response = repository.request(repository.client, HttpMethod.POST, "/api/follow/public-figure", Any::class.java, useObjectBody = true, bodyData = hashMap)
            if (ApiResults.isSuccess(response)) {
                firebaseAnalytics.logEventWithParams(
                    "success_add_profile",
                    listOf("profile_type" to "public_figure", "profile_id" to email, "profile_mail" to email, "profile_name" to name)
                )
                isSuccessAdded.value = true
            }
            _showProgress.postValue(false)
        }
    }

}
