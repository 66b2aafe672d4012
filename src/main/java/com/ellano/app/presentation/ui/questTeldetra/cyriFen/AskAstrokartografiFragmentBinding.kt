/*
 * Builds and drives the Astrokartografi question form. inflateBinding inflates the layout, checks
 * that every required child view exists and wraps them in a ScrollContentBinding2, or throws
 * naming the first missing id. setupViews then applies the fragment arguments, loads the
 * Astrokartografi subjects, fills the toolbar, teldetra, subject, question-count and area
 * sections, and wires the pager text view and cyriFenState to AskAstrokartografiHandler. Picks
 * from the search lists come back through onSearchItemSelected, which stores ids on the shared ask
 * view model and refreshes the labels. Choosing a subject also rebuilds the question selector from
 * that subject's position.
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
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import app.astrology.purchase.AskAstrokartografiHandler
import app.astrology.purchase.AskBaseFragment
import app.compatibility.ObserverAdapter
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding
import com.ellano.app.databinding.IncludeTeldetraButtonBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ArrowItemBinding
import app.ui.binding2.QuestionCountBinding
import app.ui.binding2.ScrollContentBinding2

/**
 * Hilt-injected form for the Astrokartografi question type, typed on ScrollContentBinding2 so that
 * binding exposes the sections built in inflateBinding.
 */
@AndroidEntryPoint
class AskAstrokartografiFragmentBinding(
    override val screenName: String = "ask_astrokartografi"
) : AskBaseFragment<ScrollContentBinding2>() {

    /**
     * Each required child is looked up in a fixed order, and the first absent one aborts the
     * build. A layout that drops or renames an id therefore fails here at inflation, before
     * setupViews reads the missing section.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollContentBinding2 {
        // attachToRoot is false, so the inflated root comes back detached from container.
        val binding = inflater.inflate(LayoutResources.fragment_astrokartografi_ask, container, false)

        // Id of the child view being looked up; reported if that view is missing
        var id = ResourceIds.include_teldetra
        // The labelled run is the only exit path: any return@lookup falls through to the throw
        // below, while a complete lookup returns from the whole function.
        run lookup@{
            val headerBinding = ViewBindings.findChildViewById<View>(binding, id)?.let {
                IncludeTeldetraButtonBinding.bind(it)
            } ?: return@lookup

            // id is reassigned before each lookup so that, on failure, it still names the view
            // that was being searched for.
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

            id = ResourceIds.include_text_area
            val areaText = ViewBindings.findChildViewById<View>(binding, id)?.let {
                QuestionCountBinding.bind(it)
            }
            if (areaText == null) {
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
            // Only presence is checked, and the Space is not passed on. A view with this id that
            // is not a Space makes the cast throw ClassCastException instead of the missing-view
            // error.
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
            // Presence check only; the view itself is not kept.
            if (ViewBindings.findChildViewById<View>(binding, id) == null) {
                return@lookup
            }

            // The root must be a NestedScrollView, or the cast throws ClassCastException. The
            // space and view checked above are not part of the returned binding.
            return ScrollContentBinding2((binding as NestedScrollView),
                headerBinding,
                questionItem, subjectItem,
                areaText, questionText,
                selectButton, toolbar
            )
        }

        // id still holds the first id that was not found. For example, it is include_subject when
        // the teldetra and question items exist but the subject item does not.
        val resourceName = binding.resources.getResourceName(id)
        // The message carries the full package:type/entry name returned by getResourceName, not
        // the raw integer id.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Missing arguments fall back to an empty teldetra id and type 1.
     */
    override fun setupViews() {
        // Subjects are requested for the Astrokartografi type, together with the activity's
        // question flag, before applyArguments runs. The other two ask screens apply the arguments
        // first.
        subjectViewModel().loadSubjects(QuestionType.Astrokartografi.type, mainActivity.viewModel.getQuestionFlag())
        val teldetraId = requireArguments().getString("ralterexId", "")
        applyArguments(requireArguments().getInt("type", 1), teldetraId)
        bindSubjectId(getAskRalterexViewModel().subjectId)
        setObserver(getAskRalterexViewModel().state)

        // binding!! throws NullPointerException if setupViews runs while no binding is set. The
        // title comes from getQuestionTypeTitle for the Astrokartografi type, and
        // desc_astrokartografi is the description.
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

        binding!!.pager.textView.also {
            // The teldetra name is read once, at setup. This code does not update the text if the
            // name changes later.
            it.text = getString(StringIds.ask_question_format, getAskRalterexViewModel().teldetraName)
        }

        binding!!.includeTeldetra.let {
            bindTeldetra(it)
        }

        // The subject selector gets the full list from subjectItems(). The question selector is
        // bound only after a subject is picked, in onSearchItemSelected.
        binding!!.includeSubject.let {
            bindSelector(it, getString(StringIds.select_subject), subjectItems())
        }

        // The handler's submit step (mode 1) takes the tap.
        val submit = AskAstrokartografiHandler(this, 1)
        // One handler instance is created here and reused for every tap on the same text view.
        AppHelper.setOnClickAction(binding!!.pager.textView) { submit(it) }

        binding!!.toolbarBar.run {
            titleView.text = getString(StringIds.read_question)
            // The count view follows questionEdit. The watcher gets 600 here, while the area field
            // below gets 100.
            CharCounterWatcher(questionEdit, countView, requireContext(), 600).attach()
        }

        val orba = binding!!.footerCard

        // The area section reuses the question-count layout but gets its own hint, title and
        // counter.
        orba.questionEdit.hint = getString(StringIds.message_here)

        orba.titleView.text = getString(StringIds.ask_astrokartografi_area_title)

        CharCounterWatcher(orba.questionEdit, orba.countView, requireContext(), 100).attach()

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        // The purchase result goes to the handler's purchase step (mode 2).
        mainActivity.viewModel.cyriFenState.observe(viewLifecycleOwner, ObserverAdapter(1, AskAstrokartografiHandler(this, 2)))
    }

    /**
     * Called with the item picked in a search list. Only SUBJECT and QUESTION picks change this
     * screen; every other type returns without effect.
     */
    override fun onSearchItemSelected(item: SearchItemData) {

        when (item.type) {
            SearchType.SUBJECT -> {
                // The subject's id is stored as selectedTypeIndex, while item.position, not the
                // id, decides which questions are offered below.
                getAskRalterexViewModel().selectedTypeIndex = item.id
                binding!!.includeSubject.run {
                    itemText.text = item.name
                }

                binding!!.includeQuestion.let {
                    // Each subject change rebinds the question selector with questionItems for
                    // that subject's position.
                    bindSelector(it, getString(StringIds.select_question), questionItems(item.position))
                }
            }
            SearchType.QUESTION -> {
                // A question pick stores its id as selectedSubjectIndex and relabels the question
                // row only.
                getAskRalterexViewModel().selectedSubjectIndex = item.id
                binding!!.includeQuestion.itemText.text = item.name
            }

            else -> return
        }
    }
}
