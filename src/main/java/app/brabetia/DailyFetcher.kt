/*
 * Fetches the v2 daily home content by GET through the home repository, passing its state and
 * parsing into HomeDailyEntity.
 */
package app.brabetia

import com.ellano.app.model.homeData.HomeDailyEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.HttpMethod

class DailyFetcher(
    private val viewModel: HomeViewModel
) {
    suspend fun fetch() = viewModel.homeRepository.request(
        viewModel.homeRepository.state,
        HttpMethod.GET,
        "/api/home/v2/daily",
        HomeDailyEntity::class.java
    )
}
