package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.teldetra.callbacks.QuestionFragmentHandler
import app.ui.binding2.GridPanelBinding
import com.ellano.app.model.questionData.Question
import com.ellano.app.model.questionData.Rag
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import questions.QuestionBaseFragment
import app.resources2.StringIds

@AndroidEntryPoint
class QuestionFragment(override val screenName: String = "question_list") : QuestionBaseFragment<GridPanelBinding>() {
    val listViewModel: ListQuestionVM by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = GridPanelBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.toolbar.apply {
            AppHelper.setOnClickAction(imgViewClose) { parentFragmentManager.popBackStack() }
            title.text = getString(StringIds.my_comment)
        }
        // The empty card's tap goes home (the handler's click kind, 0).
        val emptyCardClick = QuestionFragmentHandler(this, 0)
        AppHelper.setOnClickAction(binding.cardView) { emptyCardClick(it) }

        // questionState carries the list screen's QuestionState (loading, then the questions and
        // reports), which the handler's kind 1 lays out; state is the Boolean loading flag (kind 2).
        val showQuestions = QuestionFragmentHandler(this, 1)
        listViewModel.questionState.observe(viewLifecycleOwner) { showQuestions(it) }
        val showProgress = QuestionFragmentHandler(this, 2)
        listViewModel.state.observe(viewLifecycleOwner) { showProgress(it) }
    }

    /** A tap on an answered question opens its answer. */
    fun onAnsweredQuestionClick(question: Question) {
        findNavController().navigate(ResourceIds.answerFragment, bundleOf("id" to question.id))
    }

    /** A tap on a ready report opens its PDF, when it has one. */
    fun onSuccessRagReportClick(rag: Rag) {
        val reportPath = rag.reportPath ?: return
        startActivity(
            PdfViewerActivity.launchPdfFromUrl(
                requireContext(), reportPath, rag.report?.reportName ?: "", saveTo.ASK_EVERYTIME, true, emptyMap()
            )
        )
    }
}
