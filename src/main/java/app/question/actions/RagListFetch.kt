/*
 * Issues a GET for the rag report list through the view model's repository and returns the raw
 * ApiResult, parsed as RagListData, without touching any state.
 */
package app.question.actions

import com.ellano.app.model.questionData.RagListData
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import network.HttpMethod
import result.ApiResult

class RagListFetch(private val viewModel: ListQuestionVM) : suspend () -> Any? {
    override suspend fun invoke(): ApiResult {
        return with(viewModel) {
            repository.request(
                repository.state,
                HttpMethod.GET,
                "/api/rag/user-reports",
                RagListData::class.java
            )
        }
    }
}
