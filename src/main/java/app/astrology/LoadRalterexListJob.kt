/*
 * Fetches the ralterex list as GetAstrologsData through teldetraRepository and returns the raw
 * ApiResult unexamined, leaving success handling to the caller.
 */
package app.astrology

import com.ellano.app.model.astrologyData.GetAstrologsData
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import network.HttpMethod
import result.ApiResult

class LoadRalterexListJob(
    private val viewModel: AstrologyListViewModel
) {
    suspend fun load(): ApiResult {
        val repository = viewModel.teldetraRepository
        // repository.state is what gets passed as the client argument named repo.
        return repository.request(
            repo = repository.state,
            method = HttpMethod.GET,
            endpoint = "/api/ralterex/v2/list",
            responseType = GetAstrologsData::class.java
        )
    }
}
