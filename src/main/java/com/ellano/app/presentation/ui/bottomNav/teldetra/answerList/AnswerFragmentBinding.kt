/*
 * Shows one answer, chosen by the "id" argument, by wiring its view model's three LiveData streams
 * to the screen each time it resumes: progress toggles the loading dialog, questionAns goes to
 * AnswerBinder, and errors become toasts. The close button pops the navigation back stack.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.databinding.FragmentAnswerBinding
import com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class AnswerFragmentBinding(
    override val screenName: String = "question_list_detail"
) : Hilt_AnswerFragmentBinding<FragmentAnswerBinding>() {

    private val questionAnswerRepository by viewModels<QuestionAnswerViewModel>()


    /**
     * Called on every resume, so observers are removed before being added again; without that,
     * each resume would stack another copy of every handler.
     */
    private fun service(id: Int) {
        questionAnswerRepository.onResponse(id)
        questionAnswerRepository.showProgress.removeObservers(viewLifecycleOwner)
        questionAnswerRepository.questionAns.removeObservers(viewLifecycleOwner)
        questionAnswerRepository.errorMessage.removeObservers(viewLifecycleOwner)
        questionAnswerRepository.showProgress.observe(viewLifecycleOwner, FunctionObserver { state -> loadingShowDialog(state) })
        questionAnswerRepository.questionAns.observe(viewLifecycleOwner, FunctionObserver(AnswerBinder(binding,this)))
        questionAnswerRepository.errorMessage.observe(viewLifecycleOwner,
            FunctionObserver { str -> AppHelper.showToast(requireContext(), str) }
        )
    }


    override fun initView() {
        AppHelper.setOnClickAction(binding.imgViewClose) {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // requireArguments throws if the fragment has no arguments; a missing "id" key reads as 0.
        val id = requireArguments().getInt("id")
        service(id)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnswerBinding {
        return FragmentAnswerBinding.inflate(inflater, container, false)
    }
}
