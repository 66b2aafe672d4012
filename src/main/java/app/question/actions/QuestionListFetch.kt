/*
 * Issues a GET for the question list through the view model's repository and returns the raw
 * ApiResult, parsed as QuestionListData, without touching any state.
 */
package app.question.actions

import com.ellano.app.model.questionData.QuestionListData
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import network.HttpMethod
import result.ApiResult

class QuestionListFetch(private val viewModel: ListQuestionVM) : suspend () -> Any? {
    override suspend fun invoke(): ApiResult {
        return with(viewModel) {
            repository.request(
                repository.state,
                HttpMethod.GET,
                "/api/ralterex/questions",
                QuestionListData::class.java
            )
        }
    }
}
