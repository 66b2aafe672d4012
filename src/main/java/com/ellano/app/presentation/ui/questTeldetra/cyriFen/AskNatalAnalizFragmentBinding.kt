/*
 * Builds the natal-analysis question screen on a scrolling layout. setupViews applies the fragment
 * arguments, starts subject loading, fills the toolbar and title, binds the subject selector and
 * footer submit action, adds a 600-character question field, and then observes cyriFenState.
 * onSearchItemSelected handles the selector picks. In this file the question selector on itemOne
 * is bound only after a subject has been chosen, so questions can be picked only once a subject is
 * set.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.astrology.purchase.AskNatalAnalizHandler
import app.astrology.purchase.AskBaseFragment
import app.compatibility.ObserverAdapter
import app.resources2.StringIds
import app.ui.binding2.ScrollContentBinding
import app.ui.dialog.AppHelper
import app.input.CharCounterWatcher
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AskNatalAnalizFragmentBinding(
    override val screenName: String = "ask_natal_analiz"
) : AskBaseFragment<ScrollContentBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScrollContentBinding {
        // attachToParent is false because the fragment adds the returned root view to the
        // container itself; passing true would attach it twice.
        return ScrollContentBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // A missing ralterexId becomes an empty string rather than null, and a missing type falls
        // back to 1.
        val ralterexId = requireArguments().getString("ralterexId", "")
        // applyArguments runs before any view-model reads below, such as subjectId and
        // teldetraName.
        applyArguments(requireArguments().getInt("type", 1), ralterexId)
        // Subjects are loaded for the natal-analysis question type, together with the question
        // flag held by the activity's view model.
        subjectViewModel().loadSubjects(
            QuestionType.NatalAnalyiz.type,
            mainActivity.viewModel.getQuestionFlag()
        )
        bindSubjectId(getAskRalterexViewModel().subjectId)
        setupToolbar(
            binding!!.actionLabel,
            getQuestionTypeTitle(QuestionType.NatalAnalyiz.type, requireContext()),
            getString(StringIds.desc_natalchart)
        )
        bindTeldetra(binding!!.titleLabel)
        bindSelector(
            binding!!.itemTwo,
            getString(StringIds.select_subject),
            subjectItems()
        )
        binding!!.footerSection.textView.text =
            getString(StringIds.ask_question_format, getAskRalterexViewModel().teldetraName)
        // The click is passed on to a handler built with code 1, and the state observer below uses
        // a second handler built with code 2.
        val submit = AskNatalAnalizHandler(this, 1)
        AppHelper.setOnClickAction(binding!!.footerSection.textView) { submit(it) }

        val bind = binding!!.itemThree
        bind.titleView.text = getString(StringIds.read_question)
        // The watcher is tied to questionEdit and countView with a limit of 600 characters.
        CharCounterWatcher(bind.questionEdit, bind.countView, requireContext(), 600).attach()

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // while the fragment itself may still exist.
        mainActivity.viewModel.cyriFenState.observe(
            viewLifecycleOwner,
            ObserverAdapter(4, AskNatalAnalizHandler(this, 2))
        )
    }

    override fun onSearchItemSelected(data: SearchItemData) {
        when (data.type) {
            SearchType.SUBJECT -> {
                // For example, a subject at list position 2 with id 7 stores 7 and rebuilds the
                // itemOne selector from questionItems(2).
                getAskRalterexViewModel().selectedTypeIndex = data.id
                binding!!.itemTwo.itemText.text = data.name
                bindSelector(
                    binding!!.itemOne,
                    getString(StringIds.select_question),
                    questionItems(data.position)
                )
            }

            SearchType.QUESTION -> {
                // A question pick stores its id and shows its name, but it does not rebuild any
                // selector.
                getAskRalterexViewModel().selectedSubjectIndex = data.id
                binding!!.itemOne.itemText.text = data.name
            }

            else -> {}
        }
    }
}
