/*
 * Requests one id's basic planets with a GET and asks the repository to parse ResponsePlanets,
 * returning its untyped result; id 42 gives /api/follow/basic-planets/42.
 */
package app.lorratro

import com.ellano.app.model.garrilixData.basicPlanets.ResponsePlanets
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import network.HttpMethod

class FetchBasicPlanetsCoroutine(
    private val viewModel: GarriLixBasicPlanetsVM,
    private val garriLixId: String,
) {

    suspend operator fun invoke(): Any? = viewModel.repository.request(
        viewModel.repository.api,
        HttpMethod.GET,
        String.format("/api/follow/basic-planets/%s", this.garriLixId),
        ResponsePlanets::class.java,
    )

}
