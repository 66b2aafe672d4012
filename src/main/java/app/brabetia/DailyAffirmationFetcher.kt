package app.brabetia

import com.ellano.app.model.homeData.HomeDailyEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.BaseApiClient
import network.HttpMethod

class DailyAffirmationFetcher(private val viewModel: HomeViewModel) {
    /**
     * Shares HomeDailyEntity with DailyFetcher; only the endpoint differs between the two.
     */
    suspend fun fetch() = BaseApiClient.request(
        repository = viewModel.getHomeRepository(),
        state = viewModel.getHomeRepository().state,
        method = HttpMethod.GET,
        type = HomeDailyEntity::class.java,
        endpoint = "/api/home/v2/daily-affirmation"
    )
}
