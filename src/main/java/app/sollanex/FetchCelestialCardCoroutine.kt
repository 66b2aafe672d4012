/*
 * Loads the celestial detail data with a GET request, raising the view model's state flag while it
 * runs and lowering it afterwards.
 */
package app.sollanex

import com.ellano.app.model.celestialData.CelestialDetailCardData
import com.ellano.app.presentation.ui.sollanexCard.CelestialViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

suspend fun fetchCelestialCard(viewModel: CelestialViewModel) {
    viewModel.state.value = true

    val repository = viewModel.repository
    val result = repository.request(
        repository.apiService,
        HttpMethod.GET,
        "/api/astrology/celestial-card",
        CelestialDetailCardData::class.java
    )

    // On failure dataState keeps its previous value.
    if (ApiResults.isSuccess(result)) {
        viewModel.dataState.value = (result as SuccessResult).data
    }

    viewModel.state.value = false
}
