/*
 * Requests the celestial guidance section from the home repository with a GET and parses the
 * response as a CardResponseObject.
 */
package app.brabetia

import com.ellano.app.model.discoveryData.CardResponseObject
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.HttpMethod

class CelestialGuidanceFetcher(private val viewModel: HomeViewModel) {
    suspend fun fetch() = viewModel.homeRepository.request(
        viewModel.homeRepository.state,
        HttpMethod.GET,
        "/api/home/v2/celestial-guidence-section",
        CardResponseObject::class.java
    )
}
