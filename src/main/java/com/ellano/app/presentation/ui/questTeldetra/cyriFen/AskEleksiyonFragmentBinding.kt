/*
 * Builds and drives the Eleksiyon question form, the same flow as the Astrokartografi screen but
 * without the area text section. inflateBinding checks the required children in order and wraps
 * them in a ScrollSectionsBinding, or throws naming the first missing id. setupViews applies the
 * arguments, loads the Eleksiyon subjects, fills the toolbar, teldetra, subject and question-count
 * sections, and wires the pager text view and cyriFenState to AskEleksiyonHandler.
 * onSearchItemSelected writes picked subject and question ids to the ask view model, and a subject
 * pick rebuilds the question selector.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import app.input.CharCounterWatcher
import app.ui.dialog.AppHelper
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding.LayoutViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import androidx.core.widget.NestedScrollView
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import app.astrology.purchase.AskBaseFragment
import app.astrology.purchase.AskEleksiyonHandler
import app.compatibility.ObserverAdapter
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding
import com.ellano.app.databinding.IncludeTeldetraButtonBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBindings
import android.view.View
import app.ui.binding2.ArrowItemBinding
import app.ui.binding2.QuestionCountBinding
import app.ui.binding2.ScrollSectionsBinding

/**
 * The default screenName ask_teldetra is the same default that AskRalterexFragmentBinding uses.
 */
@AndroidEntryPoint
class AskEleksiyonFragmentBinding(
    override val screenName: String = "ask_teldetra"
) : AskBaseFragment<ScrollSectionsBinding>() {

    /**
     * The required children are checked one by one; a missing one ends the lookup and leads to the
     * throw at the end, so setupViews never sees a partial binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollSectionsBinding {
        val binding = inflater.inflate(LayoutResources.fragment_eleksiyon_ask, container, false)

        // Id of the child view being looked up; reported if that view is missing
        var id = ResourceIds.include_teldetra
        // Falling out of this block means a lookup failed. A successful pass returns from inside
        // it.
        run lookup@{
            val headerBinding = ViewBindings.findChildViewById<View>(binding, id)?.let {
                IncludeTeldetraButtonBinding.bind(it)
            } ?: return@lookup

            // Updating id before each lookup keeps it pointing at the view that failed, for the
            // error message.
            id = ResourceIds.include_question
            val questionItem = ViewBindings.findChildViewById<View>(binding, id)?.let { view ->
                ArrowItemBinding.bindArrowItem(view)
            }
            if (questionItem == null) {
                return@lookup
            }

            id = ResourceIds.include_subject
            val subjectItem = ViewBindings.findChildViewById<View>(binding, id)?.let {
                ArrowItemBinding.bindArrowItem(it)
            }

            if (subjectItem == null) {
                return@lookup
            }

            id = ResourceIds.include_text_question
            val questionText = ViewBindings.findChildViewById<View>(binding, id)?.let {
                QuestionCountBinding.bind(it)
            }
            if (questionText == null) {
                return@lookup
            }

            id = ResourceIds.select_button
            val selectButton = ViewBindings.findChildViewById<View>(binding, id)?.let {
                LayoutViewBinding.bind(it)
            }

            if (selectButton == null) {
                return@lookup
            }

            id = ResourceIds.space
            // The Space is only checked for presence. A view with this id of another class fails
            // the cast with ClassCastException.
            val space = ViewBindings.findChildViewById<View>(binding, id) as Space?
            if (space == null) {
                return@lookup
            }

            id = ResourceIds.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(binding, id)?.let {
                IncludeNewCloseToolbarInfoBinding.bind(it)
            }
            if (toolbar == null) {
                return@lookup
            }

            id = ResourceIds.view
            // The view is required to exist but is not kept.
            if (ViewBindings.findChildViewById<View>(binding, id) == null) {
                return@lookup
            }

            // The root is cast to NestedScrollView. Six sections go into the binding, without the
            // space and view checked above.
            return ScrollSectionsBinding((binding as NestedScrollView),
                headerBinding,
                questionItem, subjectItem,
                questionText, selectButton, toolbar
            )
        }

        // id still holds the first id that was not found. For example, it is include_subject when
        // the teldetra and question items exist but the subject item does not.
        val resourceName = binding.resources.getResourceName(id)
        // Reports the missing view by its full resource name, e.g. the include_subject entry when
        // the teldetra and question items exist but the subject item does not.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun setupViews() {
        // Missing arguments fall back to an empty teldetra id and type 1.
        val teldetraId = requireArguments().getString("ralterexId", "")
        applyArguments(requireArguments().getInt("type", 1), teldetraId)
        // Here loadSubjects runs after the arguments are applied, with the Eleksiyon type and the
        // activity's question flag.
        subjectViewModel().loadSubjects(QuestionType.Eleksiyon.type, mainActivity.viewModel.getQuestionFlag())
        bindSubjectId(getAskRalterexViewModel().subjectId)
        setObserver(getAskRalterexViewModel().state)

        // The title comes from getQuestionTypeTitle for the Eleksiyon type, with desc_eleksiyon as
        // the description. binding!! requires the binding to be set when this runs.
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
            bindTeldetra(it)
        }

        // Only the subject selector is filled at setup. The question selector waits for a subject
        // pick in onSearchItemSelected.
        binding!!.includeSubject.let {
            bindSelector(it, getString(StringIds.select_subject), subjectItems())
        }
        binding!!.pagerBinding.textView.run {
            // The teldetra name from the ask view model is formatted into ask_question_format
            // once, at setup.
            text = getString(StringIds.ask_question_format, getAskRalterexViewModel().teldetraName)
        }

        // The handler's submit step (mode 1) takes the tap.
        val submit = AskEleksiyonHandler(this, 1)
        // The same handler instance serves every tap on this text view.
        AppHelper.setOnClickAction(binding!!.pagerBinding.textView) { submit(it) }

        binding!!.chartBinding.run {
            titleView.text = getString(StringIds.read_question)
            // The question field's counter is given 600; this screen has no second text field.
            CharCounterWatcher(questionEdit, countView, requireContext(), 600).attach()
        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        // The purchase result goes to the handler's purchase step (mode 2).
        mainActivity.viewModel.cyriFenState.observe(viewLifecycleOwner, ObserverAdapter(3, AskEleksiyonHandler(this, 2)))
    }


    /**
     * Handles the SUBJECT and QUESTION picks from the search lists. Other item types are ignored.
     */
    override fun onSearchItemSelected(item: SearchItemData) {

        when (item.type) {
            SearchType.SUBJECT -> {
                // The subject's id goes to selectedTypeIndex, and its position picks the question
                // list below.
                getAskRalterexViewModel().selectedTypeIndex = item.id
                binding!!.includeSubject.run {
                    itemText.text = item.name
                }

                // Rebinding after each subject pick gives the question selector the questions for
                // that subject's position.
                binding!!.includeQuestion.let {
                    bindSelector(it, getString(StringIds.select_question), questionItems(item.position))
                }
            }
            SearchType.QUESTION -> {
                // The question's id is kept as selectedSubjectIndex, and only the question label
                // changes.
                getAskRalterexViewModel().selectedSubjectIndex = item.id
                binding!!.includeQuestion.itemText.text = item.name
            }

            else -> return
        }
    }
}
