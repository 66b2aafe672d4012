package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding2.GridPanelBinding
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import questions.QuestionBaseFragment
import app.resources2.StringIds

@AndroidEntryPoint
class QuestionFragment(private val screenName: String = "question_list") : QuestionBaseFragment<GridPanelBinding>() {
    private val viewModel: ListQuestionVM by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = GridPanelBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.toolbar.apply {
            AppHelper.setOnClickAction(imgViewClose) { parentFragmentManager.popBackStack() }
            title.text = getString(StringIds.my_comment)
        }

        // A true loading flag hides the card; false or null shows it.
        viewModel.stateAlias.observe(viewLifecycleOwner) { isLoading ->
            binding.cardView.isVisible = isLoading != true
        }
        // Here state carries the question list, not a loading flag; an empty list hides the
        // RecyclerView.
        viewModel.state.observe(viewLifecycleOwner) { questions ->
            binding.recyclerViewQuestion.isVisible = questions.isNotEmpty()
        }

    }

    override fun getScreenName(): String = screenName
}
