package app.question.actions

import com.ellano.app.model.questionData.Question
import com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

/**
 * Fetches a question's details, toggling the loading state around the request and
 * publishing the question, and the teldetra who answered it, on success.
 */
class QuestionDetailFetch(private val model: QuestionAnswerViewModel) {
    suspend operator fun invoke() {
        model.state.value = true
        // %d needs requestParams["id"] to be an integral number. A String value there throws
        // IllegalFormatConversionException.
        val path = String.format(
            "/api/ralterex/question/%d",
            model.requestParams["id"]
        )
        val resp = model.source.request(
            model.source.state,
            HttpMethod.GET,
            path,
            Question::class.java,
            model.requestParams
        )
        if (ApiResults.isSuccess(resp)) {
            val question = (resp as SuccessResult).data as Question
            model.result.value = question
            model.dataSource.value = question.ralterex
        }
        // Loading is cleared whether or not the request succeeded. A failed result leaves
        // model.result unchanged.
        model.state.value = false
    }
}

/** Fetches the question whose id the answer screen put in requestParams["id"]. */
suspend fun QuestionAnswerViewModel.fetchAnswer() = QuestionDetailFetch(this)()
