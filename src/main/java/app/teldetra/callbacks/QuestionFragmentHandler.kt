/*
 * Serves QuestionFragment as a one-argument callback whose behaviour is fixed by the kind set at
 * construction. Kind 0 handles a click by navigating to the home fragment, kind 1 renders a
 * QuestionState, and any other kind takes a Boolean and shows loading when it is true and the list
 * view model is not already loading. Rendering a list state splits the questions into answered and
 * pending lists, each with its own RecyclerView and adapter, shows the RAG reports pager when
 * remote config allows it, and shows the empty card only when both are empty.
 */
package app.teldetra.callbacks

import android.view.View
import app.question.actions.LoadingState
import app.question.actions.QuestionListState
import app.question.actions.QuestionState
import app.resources2.ResourceIds
import questions.PendingQuestionsAdapter
import questions.RagReportAdapter
import questions.ReadyQuestionsAdapter
import com.ellano.app.model.questionData.Question
import com.ellano.app.presentation.ui.bottomNav.teldetra.answerList.QuestionFragment
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

/**
 * Handler cho sự kiện click và các state changes từ ViewModel
 */
internal class QuestionFragmentHandler(
    private val fragment: QuestionFragment,
    private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(o: Any?): Unit {
        when (kind) {
            0 -> {
                o as View
                NavHostFragment.findNavController(fragment).navigate(ResourceIds.homeFragment, null, null)
            }
            1 -> {
                val state: QuestionState = (o as QuestionState)
                val isLoading: Boolean = state is LoadingState

                // Only LoadingState shows the spinner; any other state hides it only if it is a
                // QuestionListState, and otherwise nothing on screen changes.
                if (!isLoading) {
                    if (state is QuestionListState) {
                        fragment.showLoading(false)
                        val data: List<Question> = state.questions
                        // With an empty question list both recycler views keep their previous
                        // adapters and visibility.
                        if (data.isNotEmpty()) {
                            fragment.viewBinding.cardView.visibility = View.GONE
                            val readyQuestions: ArrayList<Question> = ArrayList<Question>()
                            val pendingQuestions: ArrayList<Question> = ArrayList<Question>()
                            // Example: three questions with answered flags true, false, true give
                            // two ready and one pending, so both lists become visible.
                            for (questionData :Question in data) {
                                if (questionData.answered) {
                                    readyQuestions.add(questionData)
                                } else {
                                    pendingQuestions.add(questionData)
                                }
                            }
                            fragment.viewBinding.recyclerViewQuestion.visibility =
                                if (readyQuestions.isNotEmpty()) View.VISIBLE else View.GONE
                            fragment.viewBinding.recyclerViewNotReady.visibility =
                                if (pendingQuestions.isNotEmpty()) View.VISIBLE else View.GONE

                            // Cập nhật adapter cho danh sách Ready Questions
                            fragment.viewBinding.recyclerViewQuestion.adapter =
                                ReadyQuestionsAdapter(
                                    readyQuestions,
                                    fragment
                                )
                            // Cập nhật adapter cho danh sách Pending Questions
                            fragment.viewBinding.recyclerViewNotReady.adapter = PendingQuestionsAdapter().also {
                                it.questions = pendingQuestions
                            }
                        }
                        val pagerItems = state.rags
                        // Reports appear only when present and the is_open_rag flag is on;
                        // otherwise listThree keeps whatever visibility it had.
                        if (pagerItems.isNotEmpty() && fragment.mainActivity.viewModel.remoteConfig.getBoolean("is_open_rag")) {
                            fragment.viewBinding.cardView.visibility = View.GONE
                            fragment.viewBinding.listThree.visibility = View.VISIBLE
                            fragment.viewBinding.listThree.setAdapter(
                                RagReportAdapter(
                                    pagerItems,
                                    fragment)
                            )
                        }
                        // When questions exist but the flag hides the reports, the empty card
                        // stays hidden because the question branch already set it to GONE.
                        if (pagerItems.isEmpty() && data.isEmpty()) {
                            fragment.viewBinding.cardView.visibility = View.VISIBLE
                        }
                    }
                } else {
                    fragment.showLoading(true)
                }
            }
            else -> {
                if (o as Boolean) {
                    // A true value does not show loading again while the current state is already
                    // LoadingState.
                    if (fragment.listViewModel.questionState.value !is LoadingState) {
                        fragment.showLoading(true)
                    }
                }
            }
        }
    }
}
