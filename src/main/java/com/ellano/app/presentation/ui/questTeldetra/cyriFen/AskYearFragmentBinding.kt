package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.astrology.purchase.AskBaseFragment
import app.astrology.purchase.AskYearHandler
import app.ui.binding.LayoutViewBinding
import buttons.ButtonBinding
import clicks.ViewClicks
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ArrowItemBinding
import databinding.FragmentAskYearBinding
import app.ui.binding2.QuestionCountBinding
import app.input.CharCounterWatcher
import app.compatibility.ObserverAdapter
import com.ellano.app.R
import views.ViewFinder

/**
 * Form for a yearly forecast question (QuestionType.YearAnnualQuest) to a chosen teldetra.
 */
@AndroidEntryPoint
class AskYearFragmentBinding(private val screenName: String = "ask_annual_teldetra") : AskBaseFragment<FragmentAskYearBinding>() {

    override fun getScreenName(): String {
        return screenName
    }

    override fun initViews() {
        // With no "ralterexId" argument the id is an empty string, and with no "type" the type is
        // 1.
        val ralterexId: String = requireArguments().getString("ralterexId", "")
        initArguments(requireArguments().getInt("type", 1), ralterexId)
        subjectListVM.loadSubjects(QuestionType.YearAnnualQuest.type, viewModelHolder.activityViewModel.questionFlag)
        selectSubject(askViewModel.subjectId)
        setupToolbar(binding!!.toolbar, getQuestionTypeTitle(QuestionType.YearAnnualQuest.type, requireContext()), getString(R.string.year_forecast_desc))
        setupTeldetraInfo(binding!!.includeTeldetra)
        setupItemField(binding!!.includeSubject, getString(R.string.select_subject), getSubjectItems())
        setupCityField(binding!!.includeCity, getString(R.string.current_select_city), SearchType.QUERY_CITY)
        setupCityField(binding!!.includeCityLastBirthday, getString(R.string.last_select_city), SearchType.CURRENT_QUERY_CITY)

        val includeTextQuestion = binding!!.includeTextQuestion
        includeTextQuestion.textViewTitle.text = getString(R.string.read_question)
        // Pairs the question input with the view that shows its count.
        val questionTextView = with(includeTextQuestion) { textViewQuestion to txtViewCount }
        // Question text is capped at 600 characters.
        CharCounterWatcher(questionTextView.first, questionTextView.second, requireContext(), 600).attach()
        binding!!.selectButton.selectText.text = getString(R.string.ask_question_format, askViewModel.teldetraName)
        // The button and the state observer share AskYearHandler, told apart by the second
        // argument: 1 for the click, 2 for state changes.
        ViewClicks.setOnClickAction(binding!!.selectButton.selectText, AskYearHandler(this, 1))
        // Observes with viewLifecycleOwner, so updates stop when this view is destroyed.
        viewModelHolder.activityViewModel.cyriFenState.observe(viewLifecycleOwner, ObserverAdapter(6, AskYearHandler(this, 2)))
    }

    override fun onSearchItemSelected(searchItem: SearchItemData) {
        when (searchItem.type) {
            // includeCityLastBirthday was set up with CURRENT_QUERY_CITY, so its pick lands here
            // and fills the birth* fields, not the currentBirth* ones.
            SearchType.CURRENT_QUERY_CITY -> {
                binding!!.includeCityLastBirthday.itemText.text = searchItem.name
                askViewModel.birthLatitude = searchItem.lat
                askViewModel.birthLongitude = searchItem.lon
                askViewModel.birthPlace = searchItem.name
            }

            // includeCity was set up with QUERY_CITY; its pick fills the currentBirth* fields.
            SearchType.QUERY_CITY -> {
                binding!!.includeCity.itemText.text = searchItem.name
                askViewModel.currentBirthLatitude = searchItem.lat
                askViewModel.currentBirthLongitude = searchItem.lon
                askViewModel.currentBirthPlace = searchItem.name
            }

            // The subject's id goes to selectedTypeIndex, and its position picks the question
            // list, so the question field is rebuilt each time a subject is chosen.
            SearchType.SUBJECT -> {
                askViewModel.selectedTypeIndex = searchItem.id
                binding!!.includeSubject.itemText.text = searchItem.name
                setupItemField(binding!!.includeQuestion, getString(R.string.select_question), getQuestions(searchItem.position))
            }

            // The question's id is stored in selectedSubjectIndex.
            SearchType.QUESTION -> {
                askViewModel.selectedSubjectIndex = searchItem.id
                binding!!.includeQuestion.itemText.text = searchItem.name
            }

            else -> return
        }
    }

    // Binds every required child view; a missing one fails with its resource name.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false, so the root is returned unattached; the root must be a
        // NestedScrollView or the cast when building the binding throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_ask_year, container, false)
        var id = R.id.include_teldetra
        val teldetraView = ViewFinder.findChildViewById<View>(id, view)
        if (teldetraView != null) {
            val includeTeldetra = LayoutViewBinding.bindTeldetra(teldetraView)
            id = R.id.include_city
            val cityView = ViewFinder.findChildViewById<View>(id, view)
            if (cityView != null) {
                val includeCity = ArrowItemBinding.bind(cityView)
                id = R.id.include_city_last_birthday
                val cityLastBirthdayView = ViewFinder.findChildViewById<View>(id, view)
                if (cityLastBirthdayView != null) {
                    val includeCityLastBirthday = ArrowItemBinding.bind(cityLastBirthdayView)
                    id = R.id.include_question
                    val questionView = ViewFinder.findChildViewById<View>(id, view)
                    if (questionView != null) {
                        val includeQuestion = ArrowItemBinding.bind(questionView)
                        id = R.id.include_subject
                        val subjectView = ViewFinder.findChildViewById<View>(id, view)
                        if (subjectView != null) {
                            val includeSubject = ArrowItemBinding.bind(subjectView)
                            id = R.id.include_text_question
                            val textQuestionView = ViewFinder.findChildViewById<View>(id, view)
                            if (textQuestionView != null) {
                                val includeTextQuestion = QuestionCountBinding.bind(textQuestionView)
                                id = R.id.select_button
                                val selectButtonView = ViewFinder.findChildViewById<View>(id, view)
                                if (selectButtonView != null) {
                                    val selectButton = ButtonBinding.bind(selectButtonView)
                                    // The space view must exist but is not kept in the binding.
                                    id = R.id.space
                                    if (ViewFinder.findChildViewById<Space>(id, view) != null) {
                                        id = R.id.toolbar
                                        val toolbarView = ViewFinder.findChildViewById<View>(id, view)
                                        if (toolbarView != null) {
                                            val toolbar = LayoutViewBinding.bindToolbar(toolbarView)
                                            // view is checked the same way: required, but not
                                            // passed to the binding.
                                            id = R.id.view
                                            if (ViewFinder.findChildViewById<View>(id, view) != null) {
                                                return FragmentAskYearBinding(
                                                    view as NestedScrollView, includeTeldetra, includeCity,
                                                    includeCityLastBirthday, includeQuestion, includeSubject,
                                                    includeTextQuestion, selectButton, toolbar
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, and each lookup runs only after every earlier one
        // succeeded, so the message names the first missing view in check order.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
