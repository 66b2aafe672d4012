/*
 * Unpacks the data of a SuccessResult and pushes it into the view model's state holders, with the
 * kind chosen at construction setting the payload shape. Kind 0 maps planet data before storing
 * it, and the other kinds split GarriLixContentData across several holders.
 */
package app.lorratro

import com.ellano.app.model.garrilixData.basicPlanets.ResponsePlanets
import com.ellano.app.model.garrilixData.garriLixContent.GarriLixContentData
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import result.SuccessResult

class BasicPlanetsResourceObserver(
    private val viewModel: GarriLixBasicPlanetsVM,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The data is cast as nullable, so a null payload still reaches planetsMapper.map.
                val response = (value as SuccessResult).data as ResponsePlanets?
                val mappedPlanets = viewModel.planetsMapper.map(response)
                viewModel.planetsState.setValue(mappedPlanets)
                return Unit
            }

            1 -> {
                val data = (value as SuccessResult).data as GarriLixContentData
                viewModel.aspectEntitiesState.postValue(data.aspectEntities)
                viewModel.houseEntitiesState.postValue(data.houseEntities)
                // Only kind 1 posts data.planets; the fallback branch is otherwise the same and
                // leaves contentPlanetsState untouched.
                viewModel.contentPlanetsState.postValue(data.planets)
                viewModel.identitiesState.postValue(data.identity.identities)
                viewModel.elementsState.postValue(data.identity.elements)
                return Unit
            }

            else -> {
                val data = (value as SuccessResult).data as GarriLixContentData
                viewModel.aspectEntitiesState.postValue(data.aspectEntities)
                viewModel.houseEntitiesState.postValue(data.houseEntities)
                viewModel.identitiesState.postValue(data.identity.identities)
                viewModel.elementsState.postValue(data.identity.elements)
                return Unit
            }
        }
    }
}
