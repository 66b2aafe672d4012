package app.question.actions

import com.ellano.app.model.questionData.Question
import com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel
import network.HttpMethod
import result.ApiResult
import results.isSuccess

/**
 * Fetches a question's details, toggling the loading state around the request and
 * publishing the question on success.
 */
class QuestionDetailFetch(private val model: QuestionAnswerViewModel) {
    suspend operator fun invoke() {
        model.state.value = true
        // %d needs answers["id"] to be an integral number. A String value there throws
        // IllegalFormatConversionException.
        val path = String.format(
            "/api/ralterex/question/%d",
            model.answers["id"]
        )
        val resp = model.source.request(
            model.source.state,
            HttpMethod.GET,
            path,
            Question::class.java,
            model.answers
        )
        if (resp.isSuccess()) {
            model.result.value = (resp as ApiResult.Success).data
        }
        // Loading is cleared whether or not the request succeeded. A failed result leaves
        // model.result unchanged.
        model.state.value = false
    }
}
