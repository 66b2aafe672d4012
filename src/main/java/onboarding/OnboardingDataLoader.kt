/*
 * Fetches onboarding data with a GET request through the view model's user repository, setting the
 * view model's state flag to true for the length of the request. On success the returned
 * onboardings replace the view model's list; on failure the list keeps its old value.
 */
package onboarding

import com.ellano.app.model.OnboardingData
import com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
class OnboardingDataLoader(
    private val viewModel: OnboardingViewModel
) {
    suspend fun load() {
        viewModel.state.value = true
        val repository = viewModel.userRepository
        val response = repository.request(repository.client, HttpMethod.GET, "/api/account/onboarding", OnboardingData::class.java)
        viewModel.state.value = false
        if (ApiResults.isSuccess(response)) {
            val selections = ((response as SuccessResult).data as OnboardingData).onboardings
            viewModel.mutableOnboardingList.value = selections
        }
    }
}
