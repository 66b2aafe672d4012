/*
 * Fetches one subject by id as SubjectData through SubjectListVM's repository and returns the raw
 * ApiResult; as a suspend () -> Any? it can be handed wherever a suspending block is expected.
 */
package app.astrology

import com.ellano.app.model.astrologyData.subjectData.SubjectData
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import network.HttpMethod
import result.ApiResult

class LoadSubjectJob(
    private val viewModel: SubjectListVM,
    private val subjectId: Int
) : suspend () -> Any? {

    /**
     * Invoking the object and calling load issue the same request.
     */
    override suspend fun invoke(): Any? = load()

    /**
     * Returns the raw result; subjectId 42 requests "/api/ralterex/v2/subjects/42".
     */
    suspend fun load(): ApiResult {

        val repository = viewModel.repository
        return repository.request(
            repo = repository.state,
            method = HttpMethod.GET,
            endpoint = String.format("/api/ralterex/v2/subjects/%d", subjectId),
            responseType = SubjectData::class.java
        )

    }
}
