/*
 * Sends a follow request for a public figure, with the loading flag set around it. On success it
 * logs two analytics events and sets navigationEvents to true. A failure posts nothing: no error
 * event and no navigation.
 */
package app.compatibility

import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import network.HttpMethod
import util.ApiResults

suspend fun CompatibilityViewModel.addPublicFigure(data: HashMap<String, Any?>, publicName: String) {
    state.postValue(true)
    val response = dataRepository.request(dataRepository.client, HttpMethod.POST, "/api/follow/public-figure", Any::class.java, useObjectBody = true, bodyData = data)
    if (ApiResults.isSuccess(response)) {
        firebaseAnalytics.logEventWithParams("success_add_profile", listOf("profile_type" to "PublicFigure","profile_name" to publicName))
        val params = listOf("profile_name" to publicName)
        firebaseAnalytics.logEventWithParams("click_public_figures", params)
        navigationEvents.value = true
    }
    state.postValue(false)
}
