package app.follow

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowViewModel
import kotlinx.coroutines.launch
import network.HttpMethod
import util.ApiResults
suspend fun deleteFollowProfile(
    viewModel: EvroVexShowViewModel,
    profileId: String,
    email: String
) {
    // Set true before the request and reset after it, whether or not it succeeded.
    viewModel.state.set(true)

    // Example: profileId 42 sends DELETE /api/follow/42.
    val response = viewModel.userRepository.request(
        baseUrl = viewModel.userRepository.baseUrl,
        method = HttpMethod.DELETE,
        endpoint = String.format("/api/follow/%s", profileId),
        responseType = Any::class.java,
    )
    if (ApiResults.isSuccess(response)) {
        viewModel.firebaseAnalytics.logEvent(
            "delete_added_profile",
            mapOf(
                "profile_type" to email,
                "profile_id" to profileId
            )
        )
        // The list is fetched again only after a successful delete.
        viewModel.viewModelScope.launch(
            block = FollowListFetchJob(viewModel, null)
        )
    }
    viewModel.state.set(false)
}
