package app.profile.complete

import checks.isSuccess
import com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel
import network.HttpMethod
import network.request
import app.preferences.AppPreferences
import result.ApiResult

/**
 * Posts the profile fields and marks the profile as completed when the request succeeds.
 */
suspend fun loadProfileDetail(viewModel: RegisterProfileViewModel) {
    // loading brackets the request and is cleared after it whatever the result.
    viewModel.loading.i(true)
    val fieldValues = viewModel.fieldValues
    val repository = viewModel.repository
    val response = repository.request(
        repository.client,
        HttpMethod.POST,
        "/api/user/detail",
        Any::class.java,
        fieldValues
    )
    // Analytics, both preferences and isSubmitting change only on success. A failed response just
    // clears loading.
    if (isSuccess(response as ApiResult)) {
        viewModel.firebaseAnalytics.logEventWithParam("complete_profile_success", null)
        AppPreferences.setUserUpdateLogin(true)
        AppPreferences.putValue(true, "is_show_spotlight")
        viewModel.isSubmitting.k(null, true)
    }
    viewModel.loading.i(false)
}
