/*
 * Requests the discover cards from the view model's content repository, parsed as CardResponse,
 * and returns the unchecked ApiResult; DiscoveryRefreshAction awaits it and hands it to
 * addCardSuggestions.
 */
package app.discovery.load

import com.ellano.app.model.discoveryData.CardResponse
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel
import network.HttpMethod
import result.ApiResult

class DiscoverCardsLoader(private val viewModel: DiscoveryViewModel) {
    suspend fun load(): ApiResult =
        viewModel.contentRepository.request(
            viewModel.contentRepository.client,
            HttpMethod.GET,
            "/api/astrology/v2/discover",
            CardResponse::class.java
        )
}
