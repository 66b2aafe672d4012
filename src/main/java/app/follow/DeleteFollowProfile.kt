/*
 * Deletes a followed profile over HTTP while the view model's state flags it as busy; on success
 * it logs an analytics event and starts a refetch of the follow list.
 */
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
    viewModel.state.postValue(true)

    val response = viewModel.userRepository.request(
        viewModel.userRepository.client,
        HttpMethod.DELETE,
        String.format("/api/follow/%s", profileId),
        Any::class.java,
    )
    if (ApiResults.isSuccess(response)) {
        viewModel.firebaseAnalytics.logEventWithParams(
            "delete_added_profile",
            listOf(
                "profile_type" to email,
                "profile_id" to profileId
            )
        )
        viewModel.viewModelScope.launch {
            FollowListFetchJob(viewModel).fetch()
        }
    }
    // The flag clears once a response returns, whether or not it succeeded; the launched refetch
    // is not awaited.
    viewModel.state.postValue(false)
}
