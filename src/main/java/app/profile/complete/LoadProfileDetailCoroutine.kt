package app.profile.complete

import com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel
import network.HttpMethod
import app.preferences.AppPreferences
import util.ApiResults

/**
 * Posts the profile fields and marks the profile as completed when the request succeeds.
 */
suspend fun loadProfileDetail(viewModel: RegisterProfileViewModel) {
    // loadingState brackets the request and is cleared after it whatever the result.
    viewModel.loadingState.value = true
    val profileParams = viewModel.profileParams
    val repository = viewModel.repository
    val response = repository.request(
        repository.client,
        HttpMethod.POST,
        "/api/user/detail",
        Any::class.java,
        profileParams
    )
    // Analytics, both preferences and profileCompletedState change only on success. A failed
    // response just clears loading.
    if (ApiResults.isSuccess(response)) {
        viewModel.firebaseAnalytics.logEventWithParam("complete_profile_success", null)
        AppPreferences.setUserUpdateLogin(true)
        AppPreferences.putValue(true, "is_show_spotlight")
        viewModel.profileCompletedState.value = true
    }
    viewModel.loadingState.value = false
}
