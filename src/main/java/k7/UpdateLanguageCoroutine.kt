package k7

import network.HttpMethod
import result.SuccessResult
import util.ApiResults
/**
 * Sends [SelectLanguageViewModel.languages] to the server, setting [SelectLanguageViewModel.state]
 * around the request and signalling [SelectLanguageViewModel.selectEvents] on success.
 */
internal suspend fun SelectLanguageViewModel.updateLanguage() {
    state.i(true)
    val response =
        repository.request(
            repository.client, HttpMethod.PUT, "/api/user/update-language", Any::class.java, languages, false, noApiKey = false, ownerKey = null,
        )
    if (ApiResults.isSuccess(response)) {
        response as SuccessResult<*>
        selectEvents.k(true)
    }
    // Reached after both successful and failed responses; only an exception from the request skips
    // this reset.
    state.i(false)
}
