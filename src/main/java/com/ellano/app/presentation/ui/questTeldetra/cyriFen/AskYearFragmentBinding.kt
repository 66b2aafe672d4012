/*
 * Builds the screen for asking a teldetra a yearly forecast question. The layout is inflated into
 * a ScrollBinding, then setupViews reads the fragment arguments, loads subjects and wires the
 * toolbar, selectors, city rows, question text and submit button. Picks from the search list come
 * back through onSearchItemSelected, which sets the label on the matching row and copies the
 * place, coordinates or id into the view model returned by getAskRalterexViewModel. The question
 * selector is bound only after a subject is chosen, because its items depend on that subject's
 * position. The submit tap and the cyriFenState observer each use an AskYearHandler built on this
 * fragment.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.astrology.purchase.AskBaseFragment
import app.astrology.purchase.AskYearHandler
import app.ui.binding.LayoutViewBinding
import app.ui.binding2.ScrollBinding
import app.ui.dialog.AppHelper
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding
import com.ellano.app.databinding.IncludeTeldetraButtonBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ArrowItemBinding
import app.ui.binding2.QuestionCountBinding
import app.input.CharCounterWatcher
import app.compatibility.ObserverAdapter
import com.ellano.app.R

/**
 * Form for a yearly forecast question (QuestionType.YearAnnualQuest) to a chosen teldetra.
 */
@AndroidEntryPoint
class AskYearFragmentBinding(override val screenName: String = "ask_annual_teldetra") : AskBaseFragment<ScrollBinding>() {

    override fun setupViews() {
        // With no "ralterexId" argument the id is an empty string, and with no "type" the type is
        // 1.
        val ralterexId: String = requireArguments().getString("ralterexId", "")
        // Arguments are applied first; the view model fields used below, subjectId and
        // teldetraName, are read only after this call.
        applyArguments(requireArguments().getInt("type", 1), ralterexId)
        // Subjects are requested for the yearly question type together with the flag held by the
        // main activity's view model.
        subjectViewModel().loadSubjects(QuestionType.YearAnnualQuest.type, mainActivity.viewModel.getQuestionFlag())
        bindSubjectId(getAskRalterexViewModel().subjectId)
        setupToolbar(binding!!.toolbar, getQuestionTypeTitle(QuestionType.YearAnnualQuest.type, requireContext()), getString(R.string.year_forecast_desc))
        bindTeldetra(binding!!.includeTeldetra)
        // Only the subject row gets a selector here; the question row stays unbound until a
        // subject is picked in onSearchItemSelected.
        bindSelector(binding!!.includeSubject, getString(R.string.select_subject), subjectItems())
        // This row tags its search with QUERY_CITY, which onSearchItemSelected stores in the
        // currentBirth fields, while the row below uses CURRENT_QUERY_CITY and fills the birth
        // fields.
        setupCityField(binding!!.includeCity, getString(R.string.current_select_city), SearchType.QUERY_CITY)
        setupCityField(binding!!.includeCityLastBirthday, getString(R.string.last_select_city), SearchType.CURRENT_QUERY_CITY)

        val includeTextQuestion = binding!!.includeTextQuestion
        includeTextQuestion.titleView.text = getString(R.string.read_question)
        // The edit field and its count view are paired so the watcher below gets both.
        val questionTextView = with(includeTextQuestion) { questionEdit to countView }
        // The watcher is given the question field, its counter and the number 600, and attach
        // registers it on the field.
        CharCounterWatcher(questionTextView.first, questionTextView.second, requireContext(), 600).attach()
        // The button label is the ask format filled with the teldetra's name from the view model.
        binding!!.selectButton.textView.text = getString(R.string.ask_question_format, getAskRalterexViewModel().teldetraName)
        val submit = AskYearHandler(this, 1)
        // The same handler instance serves every tap on the button label.
        AppHelper.setOnClickAction(binding!!.selectButton.textView) { submit(it) }
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so the handler never touches a stale binding.
        mainActivity.viewModel.cyriFenState.observe(viewLifecycleOwner, ObserverAdapter(6, AskYearHandler(this, 2)))
    }

    override fun onSearchItemSelected(searchItem: SearchItemData) {
        when (searchItem.type) {
            // A birthday city pick sets the label of the last-birthday row and stores its
            // latitude, longitude and name as birthLatitude, birthLongitude and birthPlace.
            SearchType.CURRENT_QUERY_CITY -> {
                binding!!.includeCityLastBirthday.itemText.text = searchItem.name
                getAskRalterexViewModel().birthLatitude = searchItem.lat
                getAskRalterexViewModel().birthLongitude = searchItem.lon
                getAskRalterexViewModel().birthPlace = searchItem.name
            }

            // A current city pick goes to the currentBirth fields instead.
            SearchType.QUERY_CITY -> {
                binding!!.includeCity.itemText.text = searchItem.name
                getAskRalterexViewModel().currentBirthLatitude = searchItem.lat
                getAskRalterexViewModel().currentBirthLongitude = searchItem.lon
                getAskRalterexViewModel().currentBirthPlace = searchItem.name
            }

            // The subject's id is kept as selectedTypeIndex, and its list position picks the
            // question items; choosing another subject rebinds the question selector with that
            // subject's questions.
            SearchType.SUBJECT -> {
                getAskRalterexViewModel().selectedTypeIndex = searchItem.id
                binding!!.includeSubject.itemText.text = searchItem.name
                bindSelector(binding!!.includeQuestion, getString(R.string.select_question), questionItems(searchItem.position))
            }

            // The picked question's id is stored as selectedSubjectIndex.
            SearchType.QUESTION -> {
                getAskRalterexViewModel().selectedSubjectIndex = searchItem.id
                binding!!.includeQuestion.itemText.text = searchItem.name
            }

            else -> return
        }
    }

    // Binds every required child view; a missing one fails with its resource name.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollBinding {
        // The view is not attached to the container here; the fragment machinery adds it later.
        val view = inflater.inflate(R.layout.fragment_ask_year, container, false)
        // The id variable always holds the last id looked up, so when a lookup fails it names the
        // view that was missing.
        var id = R.id.include_teldetra
        val teldetraView = ViewBindings.findChildViewById<View>(view, id)
        if (teldetraView != null) {
            val includeTeldetra = IncludeTeldetraButtonBinding.bind(teldetraView)
            id = R.id.include_city
            val cityView = ViewBindings.findChildViewById<View>(view, id)
            if (cityView != null) {
                val includeCity = ArrowItemBinding.bindArrowItem(cityView)
                id = R.id.include_city_last_birthday
                val cityLastBirthdayView = ViewBindings.findChildViewById<View>(view, id)
                if (cityLastBirthdayView != null) {
                    val includeCityLastBirthday = ArrowItemBinding.bindArrowItem(cityLastBirthdayView)
                    id = R.id.include_question
                    val questionView = ViewBindings.findChildViewById<View>(view, id)
                    if (questionView != null) {
                        val includeQuestion = ArrowItemBinding.bindArrowItem(questionView)
                        id = R.id.include_subject
                        val subjectView = ViewBindings.findChildViewById<View>(view, id)
                        if (subjectView != null) {
                            val includeSubject = ArrowItemBinding.bindArrowItem(subjectView)
                            id = R.id.include_text_question
                            val textQuestionView = ViewBindings.findChildViewById<View>(view, id)
                            if (textQuestionView != null) {
                                val includeTextQuestion = QuestionCountBinding.bind(textQuestionView)
                                id = R.id.select_button
                                val selectButtonView = ViewBindings.findChildViewById<View>(view, id)
                                if (selectButtonView != null) {
                                    val selectButton = LayoutViewBinding.bind(selectButtonView)
                                    id = R.id.space
                                    // The Space and the plain view are checked for presence but
                                    // not kept in the binding.
                                    if (ViewBindings.findChildViewById<Space>(view, id) != null) {
                                        id = R.id.toolbar
                                        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                                        if (toolbarView != null) {
                                            val toolbar = IncludeNewCloseToolbarInfoBinding.bind(toolbarView)
                                            id = R.id.view
                                            if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                // The root of the layout must be a NestedScrollView,
                                                // or this cast throws.
                                                return ScrollBinding(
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
        // Reached only when some lookup returned null; if include_city is absent, id still equals
        // R.id.include_city and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
