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
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import ask.AppComponent2
import dagger.hilt.android.AndroidEntryPoint
import views.ViewFinder
import app.ui.binding2.ArrowItemBinding
import app.ui.binding2.QuestionCountBinding
import app.ui.binding2.ScrollContentBinding2

/**
 * Question form for the Astrokartografi type. inflateBinding builds the view hierarchy and
 * setupViews fills it in.
 */
@AndroidEntryPoint
class AskAstrokartografiFragmentBinding(
    override val screenName: String = "ask_astrokartografi"
) : AppComponent2<ScrollContentBinding2>() {

    /**
     * Looks up each required child in a fixed order. The first missing id stops the lookup and is
     * reported by name, so a layout without any of these ids fails here at inflation.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val binding = inflater.inflate(LayoutResources.fragment_astrokartografi_ask, container, false)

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

            id = ResourceIds.include_text_area
            val footerBinding = ViewFinder.findChildViewById(id, binding)?.let {
                ComponentHolder.bindQuestionView(it)
            }
            if (footerBinding == null) {
                return@lookup
            }

            id = ResourceIds.include_text_question
            val quest_count = ViewFinder.findChildViewById(id, binding)?.let {
                QuestionCountBinding.bind(it)
            }
            if (quest_count == null) {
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
            return ScrollContentBinding2((binding as NestedScrollView),
                headerBinding,
                sectionOneBinding, sectionTwoBinding,
                footerBinding, quest_count,
                cancelPrimaryButtonView, actionWidgetItem
            )
        }

        // id still holds the first id that was not found. For example, it is include_subject when
        // the teldetra and question items exist but the subject item does not.
        val resourceName = binding.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Missing arguments fall back to an empty teldetra id and type 1.
     */
    override fun setupViews() {
        subjectListViewModel().loadSubjects(QuestionType.Astrokartografi.type, hostActivity().activityViewModel().questionFlag)
        val teldetraId = requireArguments().getString("ralterexId", "")
        initTeldetra(requireArguments().getInt("type", 1), teldetraId)
        setObserver(askViewModel().questCountState)

        binding!!.toolbar.let { quest ->
            QuestionType.Astrokartografi.let { type ->
                val title = getQuestionTypeTitle(type.type, requireContext())

                setupToolbar(
                    quest,
                    title,
                    getString(StringIds.desc_astrokartografi)
                )
            }
        }

        binding!!.pager.selectText.also {
            it.text = getString(StringIds.ask_question_format, askViewModel().questionPrice)
        }

        binding!!.includeTeldetra.let {
            setupTeldetra(it)
        }

        binding!!.includeSubject.let {
            setupSelection(it, getString(StringIds.select_subject), subjectItems())
        }

        AppHelper.setOnClick(binding!!.pager.selectText) {
            onSelectButtonClick()
        }

        binding!!.toolbarBar.run {
            titleView.text = getString(StringIds.read_question)
            // This counter is given 600, while the footer card field below is given 100.
            CharCounterWatcher(textViewQuestion, txtViewCount, requireContext(), 600).attach()
        }

        val orba = binding!!.footerCard

        (orba.textViewQuestion as EditText).hint = getString(StringIds.message_here)

        (orba.tertiary as TextView).text = getString(StringIds.ask_astrokartografi_area_title)

        CharCounterWatcher(orba.textViewQuestion as EditText, orba.txtViewCount as TextView, requireContext(), 100).attach()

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
