package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import app.ui.callbacks.ComponentHolder
import app.input.CharCounterWatcher
import app.ui.dialog.AppHelper
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.contract.ViewProvider
import app.ui.binding.LayoutViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import androidx.core.widget.NestedScrollView
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import ask.ViewModelCBuilder
import dagger.hilt.android.AndroidEntryPoint
import views.ViewFinder
import app.ui.binding2.ArrowItemBinding
import app.ui.binding2.QuestionCountBinding
import app.ui.binding2.ScrollSectionsBinding

/**
 * Question form for the Eleksiyon type, with subject and question picks and one free-text
 * question.
 */
@AndroidEntryPoint
class AskEleksiyonFragmentBinding(
    override val screenName: String = "ask_teldetra"
) : ViewModelCBuilder<ScrollSectionsBinding>() {

    /**
     * Looks up each required child in a fixed order. The first missing id stops the lookup and is
     * reported by name, so a layout without any of these ids fails here at inflation.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val binding = inflater.inflate(LayoutResources.fragment_eleksiyon_ask, container, false)

        // Id of the child view being looked up; reported if that view is missing
        var id = ResourceIds.include_teldetra
        // Each return@lookup leaves this block and falls through to the throw below. A binding is
        // returned only when every view exists.
        run lookup@{
            val headerBinding = ViewFinder.findChildViewById(id, binding)?.let {
                ComponentHolder.bindItemView(it)
            } ?: return@lookup

            id = ResourceIds.include_question
            val sectionOneBinding = ViewFinder.findChildViewById(id, binding)?.let { view ->
                ArrowItemBinding.bindArrowItem(view)
            }
            if (sectionOneBinding == null) {
                return@lookup
            }

            id = ResourceIds.include_subject
            val sectionTwoBinding = ViewFinder.findChildViewById(id, binding)?.let {
                ArrowItemBinding.bindArrowItem(it)
            }

            if (sectionTwoBinding == null) {
                return@lookup
            }

            id = ResourceIds.include_text_question
            val footerBinding = ViewFinder.findChildViewById(id, binding)?.let {
                QuestionCountBinding.bind(it)
            }
            if (footerBinding == null) {
                return@lookup
            }

            id = ResourceIds.select_button
            val cancelPrimaryButtonView = ViewFinder.findChildViewById(id, binding)?.let {
                LayoutViewBinding.bind(it)
            }

            if (cancelPrimaryButtonView == null) {
                return@lookup
            }

            // The space and view ids must exist in the layout even though the binding does not
            // receive them.
            id = ResourceIds.space
            val buttonPlaceHolder = ViewFinder.findChildViewById(id, binding) as Space?
            if (buttonPlaceHolder == null) {
                return@lookup
            }

            id = ResourceIds.toolbar
            val actionWidgetItem = ViewFinder.findChildViewById(id, binding)?.let {
                ComponentHolder.bindToolbar(it)
            }
            if (actionWidgetItem == null) {
                return@lookup
            }

            id = ResourceIds.view
            if (ViewFinder.findChildViewById(id, binding) == null) {
                return@lookup
            }

            // The layout root must be a NestedScrollView, or this cast throws.
            return ScrollSectionsBinding((binding as NestedScrollView),
                headerBinding,
                sectionOneBinding, sectionTwoBinding,
                footerBinding, cancelPrimaryButtonView, actionWidgetItem
            )
        }

        // id still holds the first id that was not found. For example, it is include_subject when
        // the teldetra and question items exist but the subject item does not.
        val resourceName = binding.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun setupViews() {
        // Missing arguments fall back to an empty teldetra id and type 1.
        val teldetraId = requireArguments().getString("ralterexId", "")
        initTeldetra(requireArguments().getInt("type", 1), teldetraId)
        subjectListViewModel().loadSubjects(QuestionType.Eleksiyon.type, hostActivity().activityViewModel().questionFlag)
        setObserver(askViewModel().questCountState)

        binding!!.toolbar.let { quest ->
            QuestionType.Eleksiyon.let { type ->
                setupToolbar(
                    quest,
                    getQuestionTypeTitle(type.type, requireContext()),
                    getString(StringIds.desc_eleksiyon)
                )
            }
        }

        binding!!.includeTeldetra.let {
            setupTeldetra(it)
        }

        binding!!.includeSubject.let {
            setupSelection(it, getString(StringIds.select_subject), subjectItems())
        }
        binding!!.pagerBinding.selectText.run {
            text = getString(StringIds.ask_question_format, askViewModel().questionPrice)
        }

        AppHelper.setOnClick(binding!!.pagerBinding.selectText) {
            onSelectButtonClick()
        }

        binding!!.chartBinding.run {
            titleView.text = getString(StringIds.read_question)
            CharCounterWatcher(textViewQuestion, txtViewCount, requireContext(), 600).attach()
        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        hostActivity().activityViewModel().cyriFenState.observe(viewLifecycleOwner, { result ->
            questionState(result)
        })
    }


    /**
     * Subject and question picks update the view model and the shown text. Other search types are
     * ignored.
     */
    override fun onSearchItemSelected(item: SearchItemData) {

        when (item.type) {
            SearchType.SUBJECT -> {
                askViewModel().subjectId = item.id
                binding!!.includeSubject.run {
                    itemText.text = item.name
                }

                // The question list depends on the chosen subject's position, so this picker is
                // rebuilt on every subject change.
                binding!!.includeQuestion.let {
                    setupSelection(it, getString(StringIds.select_question), questionItems(item.position))
                }
            }
            SearchType.QUESTION -> {
                askViewModel().questionId = item.id
                binding!!.includeQuestion.itemText.text = item.name
            }

            else -> return
        }
    }
}
