package app.astrology

import com.ellano.app.model.ragData.RagListData
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import network.HttpMethod
import result.ApiResult

class LoadRagListJob(private val viewModel: AstrologyListViewModel) {
    /**
     * Returns the raw result; unlike the ralterex calls it passes httpClient as the client.
     */
    suspend fun load(): ApiResult<RagListData> {

        val repository = viewModel.packageRepository
        return repository.execute(
            client = repository.httpClient,
            method = HttpMethod.GET,
            url = "/api/rag/list",
            responseClass = RagListData::class.java
        )

    }
}
