package app.compatibility

import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import network.HttpMethod
import util.isSuccess

suspend fun CompatibilityViewModel.addPublicFigure(data: HashMap<String, Any?>, publicName: String) {
    state.postValue(true)
    val response = dataRepository.request<Any,Any>(method = HttpMethod.POST, endpoint = "/api/follow/public-figure", requestData = data)
    // Both analytics events and the navigation event fire only on success. A failed request just
    // clears the loading flag.
    if (response.isSuccess()) {
        analytics.trackEvent("success_add_profile", listOf("profile_type" to "PublicFigure","profile_name" to publicName))
        val params = listOf("profile_name" to publicName)
        analytics.trackEvent("click_public_figures", params)
        navigationEvents.value = true
    }
    state.postValue(false)
}
