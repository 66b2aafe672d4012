/*
 * Fetches the daily affirmation by GET through the home repository and parses it into
 * HomeDailyEntity, the same type the daily fetcher uses.
 */
package app.brabetia

import com.ellano.app.model.homeData.HomeDailyEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.HttpMethod

class DailyAffirmationFetcher(private val viewModel: HomeViewModel) {
    suspend fun fetch() = viewModel.homeRepository.request(
        viewModel.homeRepository.state,
        HttpMethod.GET,
        "/api/home/v2/daily-affirmation",
        HomeDailyEntity::class.java
    )
}
