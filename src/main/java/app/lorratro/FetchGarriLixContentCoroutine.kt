/*
 * Issues a GET to a fixed path with no id, asking for the same GarriLixContentData type as the
 * per-id content request and returning the untyped result.
 */
package app.lorratro

import com.ellano.app.model.garrilixData.garriLixContent.GarriLixContentData
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import network.HttpMethod

class FetchGarriLixContentCoroutine(
    private val viewModel: GarriLixBasicPlanetsVM,
) {
    suspend operator fun invoke(): Any? = viewModel.repository.request(
        viewModel.repository.api,
        HttpMethod.GET,
        "/api/astrology/v4/birth-chart-content",
        GarriLixContentData::class.java,
    )
}
