/*
 * Requests the discover chakra list through the view model's content repository, parsed as
 * ChakraData, and returns the unchecked ApiResult; DiscoveryRefreshAction runs it alongside the
 * card request.
 */
package app.discovery.load

import com.ellano.app.model.discoveryData.chakra.ChakraData
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel
import network.HttpMethod
import result.ApiResult

class ChakraListLoader(private val viewModel: DiscoveryViewModel) {
    suspend fun load(): ApiResult =
        viewModel.contentRepository.request(
            viewModel.contentRepository.client,
            HttpMethod.GET,
            "/api/chakra/discover/list",
            ChakraData::class.java
        )
}
