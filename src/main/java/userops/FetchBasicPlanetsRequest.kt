/*
 * Requests the basic planets with a GET through the view model's astrology repository.
 * ResponsePlanets is passed as the response class, and the result comes back untyped.
 */
package userops

import com.ellano.app.model.garrilixData.basicPlanets.ResponsePlanets
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import network.HttpMethod

class FetchBasicPlanetsRequest(private val userViewModel: GetUserViewModel) {
    suspend operator fun invoke(): Any? {
        return userViewModel.astrologyRepository.request(
            userViewModel.astrologyRepository.api,
            HttpMethod.GET,
            "/api/astrology/basic-planets",
            ResponsePlanets::class.java
        )
    }
}
