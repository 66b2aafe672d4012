/*
 * Fetches transit contents from the v4 home endpoint by GET through the home repository, parsing
 * them into TransitContentsEntity.
 */
package app.brabetia

import com.ellano.app.model.transit.TransitContentsEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.HttpMethod

class TransitFetcher(private val viewModel: HomeViewModel) {
    suspend fun fetch() = viewModel.homeRepository.request(
        viewModel.homeRepository.state,
        HttpMethod.GET,
        "/api/home/v4/transit",
        TransitContentsEntity::class.java
    )
}
