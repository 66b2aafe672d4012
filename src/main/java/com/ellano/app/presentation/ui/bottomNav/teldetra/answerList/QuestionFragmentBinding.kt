/*
 * Shows the user's questions from ListQuestionVM, split into two lists by isReady(). initView
 * wires the toolbar close button and the empty-state card to leave the screen, starts the view
 * model and observes its progress flag and question list. Each list emission either shows the
 * empty card or hides it and rebuilds both adapters. Tapping a ready question calls
 * selectQuestion, which opens the chat screen.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentQuestionBinding
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import com.ellano.app.model.questionData.Question
import com.microsoft.clarity.util.ViewClickHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionFragmentBinding(
    override val screenName: String = "question_list"
) :
    Hilt_QuestionFragmentBinding<FragmentQuestionBinding>(),
    QuestionListAdapter.QuestionSelectionListener {

    private val listQuestionVM: ListQuestionVM by viewModels()

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentQuestionBinding = FragmentQuestionBinding.inflate(inflater, container, false)

    override fun initView() {
        initToolbar()
        setupRecyclerView()
        executeListQuestion()
        // The card is visible only when the list is empty, and tapping it leaves the same way as
        // the close button. Because inclusive is true, dashboardFragment itself is popped as well.
        ViewClickHelper.setDebouncedClick(binding.cardView) { findNavController().popBackStack(R.id.dashboardFragment, true) }


    }

    private fun setupRecyclerView() {

    }

    private fun initToolbar() {
        binding.toolbar.apply {
            ViewClickHelper.setDebouncedClick(imgViewClose) {
                findNavController().popBackStack(R.id.dashboardFragment, true)
            }
            toolbarTxtViewTitle.text = getString(R.string.para_questions)
        }
    }

    private fun executeListQuestion() {
        listQuestionVM.onResponse()


        //Common Handler
        listQuestionVM.showProgress.observe(viewLifecycleOwner) { loadingShowDialog(it) }

        listQuestionVM.questionsList.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                binding.cardView.visibility = View.VISIBLE
                return@observe
            }
            binding.cardView.visibility = View.GONE

            // Ready questions go to the main list, the rest to the not-ready list
            val (completed, notCompleted) = items.partition { it.isReady() }

            // New adapters are built on every emission because neither adapter has a way to change
            // its list.
            binding.recyclerViewQuestion.adapter = QuestionListAdapter(completed, this)

            binding.recyclerViewNotReady.adapter = QuestionListNotReadyAdapter(notCompleted)
        }


    }

    /**
     * The chat destination must read its argument under the key "id".
     */
    override fun selectQuestion(data: Question) {
        findNavController().navigate(
            R.id.questionFragmentChat,
            bundleOf("id" to data.id)
        )
    }


}
