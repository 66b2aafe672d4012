package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentRektifikasyonAskBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.microsoft.clarity.a5.b
import com.microsoft.clarity.p4.c
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

/**
 * Screen for asking an teldetra a Rektifikasyon question: the user picks a subject, then a
 * question, then pays and the question is sent.
 */
@AndroidEntryPoint
class AskRektifikasyonFragmentBinding(
    override val screenName: String = "ask_teldetra"
) : Hilt_AskRektifikasyonFragmentBinding<FragmentRektifikasyonAskBinding>() {

    private fun billingGetRequest(productId: String, token: String) {
        cyriFenViewModel.onResponse(
            b.Rektifikasyon.c(),
            cyriFenViewModel.teldetraId, "",
            cyriFenViewModel.questionId, token, productId,
            cyriFenViewModel.cityId
        )
        // On true, goes to my questions and logs the ask event; on false, goes to the remaining
        // question screen instead.
        cyriFenViewModel.isSuccessful().observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(R.id.action_askRektifikasyonFragmentBinding_to_myQuestionsFragmentBinding)
                askQuestionEvent()
            } else
                findNavController().navigate(R.id.action_askRektifikasyonFragmentBinding_to_remainingQuestionFragmentBinding)
        }
    }

    private fun checkAskButton() {
        AppHelper.setOnClickAction(binding.selectButton.selectText) {
            // -1 means no subject or question has been selected yet
            if (cyriFenViewModel.subjectId != -1
                && cyriFenViewModel.questionId != -1
            ) askQuestion()
            else AppHelper.showToast(requireContext(), getString(R.string.empty_value))
        }
    }

    private fun setupDialogOpeners() {
        initDialogOpener(binding.includeSubject, getString(R.string.select_subject), initSubject())
    }

    override fun initView() {
        // Falls back to an empty teldetra id and type 1 when these keys are absent;
        // requireArguments throws if no arguments bundle was passed at all.
        setTeldetraIdTypeVM(requireArguments().getString("ralterexId", ""), requireArguments().getInt("type", 1))
        subjectListVm.executeResponse(b.Rektifikasyon.c())
        initSelnodex(cyriFenViewModel.teldetraId)
        initToolbar(
            binding.toolbar,
            b.Rektifikasyon.c().c(requireContext()),
            getString(R.string.desc_rektifikasyon),
        )
        initTeldetraInclude(binding.includeTeldetra)
        setupDialogOpeners()
        // The button label shows the view model's price formatted into selectButtonText.
        binding.selectButton.selectText.text =
            getString(R.string.selectButtonText, cyriFenViewModel.price)
        checkAskButton()
        // Only successful purchase states send the request, passing that purchase's productId and
        // token along with the chosen teldetra, question and city.
        mainActivity.viewModel.inAppPurchaseBuyState.observe(viewLifecycleOwner) {
            if (it.isSuccess)
                billingGetRequest(it.productId, it.token)
        }
    }

    override fun onSearchListener(data: SearchItemData) {
        when (data.type) {
            SearchType.SUBJECT -> {
                cyriFenViewModel.subjectId = data.id
                binding.includeSubject.textViewItem.text = data.title
                // The question picker is rebuilt each time a subject is chosen.
                initDialogOpener(
                    binding.includeQuestion,
                    getString(R.string.select_question),
                    initQuest(cyriFenViewModel.subjectId - 1)
                )
            }
            SearchType.QUESTION -> {
                cyriFenViewModel.questionId = data.id
                binding.includeQuestion.textViewItem.text = data.title
            }
            else -> {}
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRektifikasyonAskBinding {
        return FragmentRektifikasyonAskBinding.inflate(inflater, container, false)
    }

}
