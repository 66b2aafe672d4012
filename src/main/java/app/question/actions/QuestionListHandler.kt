package app.question.actions

import callbacks.Callback
import com.ellano.app.model.questionData.QuestionListData
import com.ellano.app.model.questionData.RagListData
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import result.ApiResult

class QuestionListHandler(
    private val viewModel: ListQuestionVM,
) : Callback<ApiResult<*>, Unit> {
    override fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                // Keeps the current rags so the question and rag requests can finish in either
                // order without erasing each other's list.
                val currentRags = (viewModel.state3.value as? QuestionListState)?.rags ?: emptyList()
                val questions = (result.data as QuestionListData).questions
                viewModel.state3.value = QuestionListState(questions, currentRags, false)
            }
            is ApiResult.Error -> {
                (viewModel.state3.value as? QuestionListState)?.let {
                    // On error, the existing lists are kept and only loading is cleared. If no
                    // list state exists yet, nothing changes.
                    viewModel.state3.value = it.copy(isLoading = false)
                }
            }

            else -> {}
        }
    }
}

class RagListHandler(
    private val viewModel: ListQuestionVM,
) : Callback<ApiResult<*>, Unit> {
    override fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                // This mirrors QuestionListHandler: it replaces the rags and keeps the current
                // questions.
                val currentQuestions = (viewModel.state3.value as? QuestionListState)?.questions ?: emptyList()
                val rags = (result.data as RagListData).ragList
                viewModel.state3.value = QuestionListState(currentQuestions, rags, false)
            }
            is ApiResult.Error -> {
                (viewModel.state3.value as? QuestionListState)?.let {
                    viewModel.state3.value = it.copy(isLoading = false)
                }
            }

            else -> {}
        }
    }
}
