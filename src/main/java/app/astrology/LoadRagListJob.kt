package app.astrology

import com.ellano.app.model.ragData.RagListData
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import network.HttpMethod
import result.ApiResult

class LoadRagListJob(private val viewModel: AstrologyListViewModel) {
    /**
     * Returns the raw result; unlike the ralterex calls it passes httpClient as the client.
     */
    suspend fun load(): ApiResult {

        val repository = viewModel.packageRepository
        return repository.request(
            repo = repository.httpClient,
            method = HttpMethod.GET,
            endpoint = "/api/rag/list",
            responseType = RagListData::class.java
        )

    }
}
