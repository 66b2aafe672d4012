package app.brabetia

import com.ellano.app.model.homeData.HomeDailyEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.BaseApiClient
import network.HttpMethod

class DailyFetcher(
    private val viewModel: HomeViewModel
) {
    /**
     * Same response type as DailyAffirmationFetcher, so both parse through HomeDailyEntity.
     */
    suspend fun fetch() = BaseApiClient.request(
        repository = viewModel.getHomeRepository(),
        state = viewModel.getHomeRepository().state,
        method = HttpMethod.GET,
        type = HomeDailyEntity::class.java,
        endpoint = "/api/home/v2/daily"
    )
}
