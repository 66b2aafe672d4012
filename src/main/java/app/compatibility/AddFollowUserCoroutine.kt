/*
 * Sends a follow request for a friend profile, with the loading flag set to true before and false
 * after. On success it logs an add-profile event carrying the relationship and anonymity. On
 * failure it publishes the server's error type through userEvents.
 */
package app.compatibility

import com.ellano.app.model.ErrorResponseData
import com.ellano.app.model.compatibilityData.SocialProfileAddData
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import network.HttpMethod
import result.ErrorResult
import util.ApiResults

suspend fun CompatibilityViewModel.addFollowUser(
    data: HashMap<String, Any?>,
    relationship: Int,
    is_anonymous: Boolean
) {
    state.postValue(true)
    val response = dataRepository.request(dataRepository.client, HttpMethod.POST, "/api/follow/user", SocialProfileAddData::class.java, useObjectBody = true, bodyData = data)
    if (ApiResults.isSuccess(response)) {
        firebaseAnalytics.logEventWithParams("success_add_profile", listOf("profile_type" to "friend","profile_relation" to relationship.toString(), "is_anonymous" to is_anonymous))
    } else {
        // Any result that is not a success is cast to ErrorResult. If the error body or its result
        // is missing, followErrorType is null and that null is still published.
        val errorResponseData = ((response as ErrorResult).errorData as ErrorResponseData?)
        val followErrorType = errorResponseData?.result?.type
        userEvents.value = followErrorType
    }

    state.postValue(false)
}
