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
import ask.PostingView
import dagger.hilt.android.AndroidEntryPoint
import views.ViewFinder
import app.ui.binding2.ArrowItemBinding
import app.ui.binding2.QuestionCountBinding
import app.ui.binding2.DetailScrollBinding

/**
 * Question form for the TeldetraQuest type. It has a city pick in addition to the subject and
 * question picks.
 */
@AndroidEntryPoint
class AskRalterexFragmentBinding(
    override val screenName: String = "ask_teldetra"
) : PostingView<DetailScrollBinding>() {

    /**
     * Looks up each required child in a fixed order. The first missing id stops the lookup and is
     * reported by name, so a layout without any of these ids fails here at inflation.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val binding = inflater.inflate(LayoutResources.fragment_ask_ralterex, container, false)

        // Id of the child view being looked up; reported if that view is missing
        var id = ResourceIds.include_teldetra
        // Each return@lookup leaves this block and falls through to the throw below. A binding is
        // returned only when every view exists.
        run lookup@{
            val headerBinding = ViewFinder.findChildViewById(id, binding)?.let {
                ComponentHolder.bindItemView(it)
            } ?: return@lookup

            id = ResourceIds.include_city
            val sectionOneBinding = ViewFinder.findChildViewById(id, binding)?.let {
                ArrowItemBinding.bindArrowItem(it)
            }
            if (sectionOneBinding == null) {
                return@lookup
            }

            id = ResourceIds.include_question
            val sectionTwoBinding = ViewFinder.findChildViewById(id, binding)?.let {
                ArrowItemBinding.bindArrowItem(it)
            }

            if (sectionTwoBinding == null) {
                return@lookup
            }

            id = ResourceIds.include_subject
            val sectionThreeBinding = ViewFinder.findChildViewById(id, binding)?.let {
                ArrowItemBinding.bindArrowItem(it)
            }

            if (sectionThreeBinding == null) {
                return@lookup
            }

            id = ResourceIds.include_text_question
            val customOutlinedTextView = ViewFinder.findChildViewById(id, binding)?.let {
                QuestionCountBinding.bind(it)
            }
            if (customOutlinedTextView == null) {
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
            return DetailScrollBinding((binding as NestedScrollView),
                headerBinding, sectionOneBinding,
                sectionTwoBinding, sectionThreeBinding,
                customOutlinedTextView, cancelPrimaryButtonView, actionWidgetItem
            )
        }

        // id still holds the first id that was not found. For example, it is include_question when
        // the teldetra and city items exist but the question item does not.
        val resourceName = binding.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun setupViews() {
        // Missing arguments fall back to an empty teldetra id and type 1.
        val teldetraId = requireArguments().getString("ralterexId", "")
        initTeldetra(requireArguments().getInt("type", 1), teldetraId)
        subjectListViewModel().loadSubjects(QuestionType.TeldetraQuest.type, hostActivity().activityViewModel().questionFlag)
        setObserver(askViewModel().questCountState)

        binding!!.toolbar.let { quest ->
            QuestionType.TeldetraQuest.let { type ->
                val title = getQuestionTypeTitle(type.type, requireContext())
                setupToolbar(
                    quest,
                    title,
                    getString(StringIds.ask_question_daily_desc)
                )
            }
        }

        binding!!.includeTeldetra.let {
            setupTeldetra(it)
        }

        binding!!.includeSubject.let {
            setupSelection(it, getString(StringIds.select_subject), subjectItems())
        }
        // City uses a search pick, while subject uses a fixed list. Results arrive through
        // onSearchItemSelected as QUERY_CITY.
        binding!!.includeCity.let {
            setupSearch(it, getString(StringIds.ask_select_city), SearchType.QUERY_CITY)
        }

        binding!!.actionRow.selectText.run {
            text = getString(StringIds.ask_question_format, askViewModel().questionPrice)
        }
        AppHelper.setOnClick(binding!!.actionRow.selectText) {
            onSelectButtonClick()
        }

        binding!!.footerSection.run {
            titleView.text = getString(StringIds.read_question)
            CharCounterWatcher(textViewQuestion, txtViewCount, requireContext(), 600).attach()
        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        hostActivity().activityViewModel().cyriFenState.observe(viewLifecycleOwner, { result ->
            questionState(result)
        })
    }

    override fun onSearchItemSelected(item: SearchItemData) {

        when (item.type) {
            // Latitude, longitude and name are set together from one item, so they describe the
            // same city.
            SearchType.QUERY_CITY -> {

                binding!!.includeCity.itemText.text = item.name
                askViewModel().latitude = item.lat
                askViewModel().longitude = item.lon
                askViewModel().cityName = item.name

            }
            // The question list depends on the chosen subject's position, so the question picker
            // is rebuilt on every subject change.
            SearchType.SUBJECT -> {
                askViewModel().subjectId = item.id
                with(binding!!.includeSubject) {
                    itemText.text = item.name
                }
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
