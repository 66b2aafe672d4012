/*
 * Shows one answered question with the name and photo of whoever answered it. On each resume, the
 * "id" argument goes into the view model's request params before fetchAnswer is launched, so the
 * fetch reads the current id. Three LiveData streams then fill the screen: the loading flag hides
 * or shows the whole root, result fills the question, answer and date, and dataSource fills the
 * name and photo.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellano.app.databinding.FragmentAnswerBinding
import com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.question.actions.fetchAnswer
import kotlinx.coroutines.launch
import questions.AnswerBaseFragment

@AndroidEntryPoint
class AnswerFragment(override val screenName: String = "question_list_detail") : AnswerBaseFragment<FragmentAnswerBinding>() {
    private val viewModel: QuestionAnswerViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentAnswerBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        AppHelper.setOnClickAction(
            binding.imgViewClose
        ) { parentFragmentManager.popBackStack() }
    }


    override fun onResume() {
        super.onResume()
        // requireArguments throws if the fragment has no arguments; a missing "id" reads as 0.
        val id = requireArguments().getInt("id")
        viewModel.requestParams["id"] = id
        // The fetch runs in viewModelScope on the main thread, as it sets the state's values, so it
        // is tied to the view model's lifetime rather than this view.
        viewModel.viewModelScope.launch { viewModel.fetchAnswer() }
        val answerBinding = this.binding
        // The observers of an earlier resume are dropped, so each value is bound once.
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.result.removeObservers(viewLifecycleOwner)
        viewModel.dataSource.removeObservers(viewLifecycleOwner)

        // Only a true loading value hides the root; false or null leaves it visible.
        viewModel.state.observe(viewLifecycleOwner) { isLoading ->
            binding.root.isVisible = isLoading != true
        }

        viewModel.result.observe(viewLifecycleOwner) { answer ->
            answerBinding.txtViewShowQuestion.text = answer.question
            answerBinding.ralterexCommand.text = answer.answer
            answerBinding.txtViewDate.text = answer.answerDate
        }

        // A null value still binds, passing a null name and photo URL.
        viewModel.dataSource.observe(viewLifecycleOwner) { teldetra ->
            binding.txtViewRalterexName.text = teldetra?.getNameSurname()
            GlideImageLoader.loadImage(binding.teldetraImageView, teldetra?.photoUrl)
        }
    }


}
