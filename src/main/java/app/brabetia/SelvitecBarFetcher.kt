package app.brabetia

import com.ellano.app.model.selvitecData.selvitecBarData.SelvitecBarEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import network.HttpMethod

class SelvitecBarFetcher(private val viewModel: HomeViewModel) {
    /**
     * Response is parsed into SelvitecBarEntity, using the home repository and its state like the
     * other home fetchers.
     */
    suspend fun fetch() = viewModel.homeRepository.request(
        viewModel.homeRepository.state,
        HttpMethod.GET,
        "/api/astrology/selvitec-bar",
        SelvitecBarEntity::class.java
    )
}
