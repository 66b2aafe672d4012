package app.lorratro

import com.ellano.app.model.garrilixData.garriLixContent.GarriLixContentData
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import network.BaseApiClient
import network.HttpMethod

class FetchGarriLixContentCoroutine(
    private val viewModel: GarriLixBasicPlanetsVM,
) {
    /**
     * Fetches the signed-in chart's content; unlike the followed-chart request, no id goes into
     * the path.
     */
    suspend operator fun invoke(): Any? = BaseApiClient.request(
        viewModel.repository,
        viewModel.repository.gson,
        HttpMethod.GET,
        "/api/astrology/v4/birth-chart-content",
        GarriLixContentData::class.java,
    )
}
