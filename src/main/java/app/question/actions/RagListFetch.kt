package app.question.actions

import com.ellano.app.model.questionData.RagListData
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import network.HttpMethod
import result.ApiResult

class RagListFetch(private val viewModel: ListQuestionVM) {
    /**
     * Sends a GET for the user's rag reports and returns the raw ApiResult to the caller.
     */
    suspend operator fun invoke(): ApiResult<RagListData?> {
        return with(viewModel) {
            repository.request<RagListData>(
                repository.state,
                HttpMethod.GET,
                "/api/rag/user-reports",
                RagListData::class.java
            )
        }
    }
}
