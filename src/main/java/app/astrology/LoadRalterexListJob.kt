package app.astrology

import com.ellano.app.model.astrologyData.GetAstrologsData
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import network.HttpMethod
import result.ApiResult

class LoadRalterexListJob(
    private val viewModel: AstrologyListViewModel
) {
    /**
     * Returns the raw result; success and error handling are left to the caller.
     */
    suspend fun load(): ApiResult<GetAstrologsData> {
        val repository = viewModel.teldetraRepository
        return repository.execute(
            client = repository.state,
            method = HttpMethod.GET,
            url = "/api/ralterex/v2/list",
            responseClass = GetAstrologsData::class.java
        )
    }
}
