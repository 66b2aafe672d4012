package app.brabetia

import com.ellano.app.model.selvitecData.selvitecBarData.SelvitecBarEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.BaseApiClient
import network.HttpMethod

class SelvitecBarFetcher(private val viewModel: HomeViewModel) {
    /**
     * Response is parsed into SelvitecBarEntity, using the home repository and its state like the
     * other home fetchers.
     */
    suspend fun fetch() = BaseApiClient.request(
        repository = viewModel.getHomeRepository(),
        state = viewModel.getHomeRepository().state,
        method = HttpMethod.GET,
        type = SelvitecBarEntity::class.java,
        endpoint = "/api/astrology/selvitec-bar"
    )
}
