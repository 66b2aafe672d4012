/*
 * Two handlers merge separate request results into one shared QuestionListState on the view model.
 * Questions and rags arrive independently, and each handler keeps the other's list from the
 * current state. Failures only clear the loading flag.
 */
package app.question.actions

import com.ellano.app.model.questionData.QuestionListData
import com.ellano.app.model.questionData.RagListData
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import result.ErrorResult
import result.SuccessResult

class QuestionListHandler(
    private val viewModel: ListQuestionVM,
) : (Any?) -> Unit {
    /**
     * Takes the request's result, or the Throwable that ended it, as launchRequest hands them on.
     */
    override fun invoke(result: Any?) {
        when (result) {
            is SuccessResult -> {
                // If the state is not yet a QuestionListState, the rags start empty, so whichever
                // request finishes first creates the state.
                val currentRags = (viewModel.questionState.value as? QuestionListState)?.rags ?: emptyList()
                val questions = (result.data as QuestionListData).questions
                viewModel.questionState.value = QuestionListState(questions, currentRags, false)
            }
            is ErrorResult, is Throwable -> {
                (viewModel.questionState.value as? QuestionListState)?.let {
                    // On error, a state that is not a QuestionListState is left unchanged, so
                    // loading is cleared only once some list state exists.
                    viewModel.questionState.value = it.copy(isLoading = false)
                }
            }

            else -> {}
        }
    }
}

class RagListHandler(
    private val viewModel: ListQuestionVM,
) : (Any?) -> Unit {
    /**
     * Takes the request's result, or the Throwable that ended it, as launchRequest hands them on.
     */
    override fun invoke(result: Any?) {
        when (result) {
            is SuccessResult -> {
                // Mirrors the question handler: keeps the current questions and replaces only the
                // rags.
                val currentQuestions = (viewModel.questionState.value as? QuestionListState)?.questions ?: emptyList()
                val rags = (result.data as RagListData).ragList
                viewModel.questionState.value = QuestionListState(currentQuestions, rags, false)
            }
            is ErrorResult, is Throwable -> {
                (viewModel.questionState.value as? QuestionListState)?.let {
                    viewModel.questionState.value = it.copy(isLoading = false)
                }
            }

            else -> {}
        }
    }
}
