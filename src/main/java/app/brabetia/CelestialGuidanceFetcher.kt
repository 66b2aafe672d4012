package app.brabetia

import com.ellano.app.model.discoveryData.CardResponseObject
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.BaseApiClient
import network.HttpMethod

class CelestialGuidanceFetcher(private val viewModel: HomeViewModel) {
    /**
     * The path is sent verbatim and must match the server route character for character.
     */
    suspend fun fetch() = BaseApiClient.request(
        repository = viewModel.getHomeRepository(),
        state = viewModel.getHomeRepository().state,
        method = HttpMethod.GET,
        type = CardResponseObject::class.java,
        endpoint = "/api/home/v2/celestial-guidence-section"
    )
}
