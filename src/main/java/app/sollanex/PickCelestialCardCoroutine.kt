/*
 * Requests a newly picked celestial card with a GET request, wrapping the call in the same state
 * flag as the detail fetch.
 */
package app.sollanex

import com.ellano.app.model.celestialData.CelestialCardData
import com.ellano.app.presentation.ui.sollanexCard.CelestialViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

suspend fun pickCelestialCard(viewModel: CelestialViewModel) {
    viewModel.state.value = true

    val repository = viewModel.repository
    val result = repository.request(
        repository.apiService,
        HttpMethod.GET,
        "/api/astrology/celestial-card/pick",
        CelestialCardData::class.java
    )

    if (ApiResults.isSuccess(result)) {
        val data = (result as SuccessResult).data as CelestialCardData
        // This is the celestialState that CelestialFragmentCallback resets to null after copying
        // the card.
        viewModel.celestialState.value = data.celestialCard
    }

    viewModel.state.value = false
}
