/*
 * Issues a GET for one id's content, for example /api/follow/v2/birth-chart-content/42 for id 42,
 * and asks the repository for GarriLixContentData, returning its untyped result.
 */
package app.lorratro

import com.ellano.app.model.garrilixData.garriLixContent.GarriLixContentData
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import network.HttpMethod

class FetchFollowedGarriLixCoroutine(
    private val viewModel: GarriLixBasicPlanetsVM,
    private val garriLixId: String,
) {

    suspend operator fun invoke(): Any? = viewModel.repository.request(
        viewModel.repository.api,
        HttpMethod.GET,
        String.format("/api/follow/v2/birth-chart-content/%s", this.garriLixId),
        GarriLixContentData::class.java,
    )

}
