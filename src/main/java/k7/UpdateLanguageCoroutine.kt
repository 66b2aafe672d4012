package k7

import com.ellano.app.presentation.ui.splash.selectLanguage.SelectLanguageViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
/**
 * Sends [SelectLanguageViewModel.languages] to the server, setting [SelectLanguageViewModel.state]
 * around the request and signalling [SelectLanguageViewModel.selectEvents] on success.
 */
internal suspend fun SelectLanguageViewModel.updateLanguage() {
    state.postValue(true)
    val response =
        repository.request(
            repository.client, HttpMethod.PUT, "/api/user/update-language", Any::class.java, languages,
        )
    if (ApiResults.isSuccess(response)) {
        response as SuccessResult
        selectEvents.setValue(true)
    }
    // Reached after both successful and failed responses; only an exception from the request skips
    // this reset.
    state.postValue(false)
}
