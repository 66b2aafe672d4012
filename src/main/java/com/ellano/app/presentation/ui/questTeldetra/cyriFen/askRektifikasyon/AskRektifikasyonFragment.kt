package com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.binding.LayoutViewBinding
import buttons.ButtonBinding
import clicks.ViewClicks
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ArrowItemBinding
import databinding.FragmentRektifikasyonAskBinding
import app.ui.rektifikasyon.AskRektifikasyonClickHandler
import app.ui.rektifikasyon.AskRektifikasyonRestoreFieldsCoroutine
import app.ui.rektifikasyon.BaseFormFragment
import app.input.CharCounterWatcher
import kotlinx.coroutines.launch
import app.ui.citysearch.DateSelectionListener
import app.ui.citysearch.TimeSelectionListener
import com.ellano.app.R
import app.util.AppHelpers
import views.ViewFinder

/**
 * Rectification question form; it receives picked dates and times through the two selection
 * listener interfaces.
 */
@AndroidEntryPoint
class AskRektifikasyonFragment(private val screenName: String = "ask_rectification") :
    BaseFormFragment<FragmentRektifikasyonAskBinding>(),
    TimeSelectionListener,
    DateSelectionListener {

    override fun getScreenName(): String = screenName

    // Binds every required child view; a missing one fails with its resource name.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The root is returned unattached and must be a NestedScrollView, or the cast when
        // building the binding throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_rektifikasyon_ask, container, false)
        var id = R.id.continue_button
        val continueButtonView = ViewFinder.findChildViewById<View>(id, view)
        if (continueButtonView != null) {
            val continueButton = ButtonBinding.bind(continueButtonView)
            id = R.id.include_teldetra
            val teldetraView = ViewFinder.findChildViewById<View>(id, view)
            if (teldetraView != null) {
                val includeTeldetra = LayoutViewBinding.bindTeldetra(teldetraView)
                id = R.id.include_birthdate
                val birthdateView = ViewFinder.findChildViewById<View>(id, view)
                if (birthdateView != null) {
                    val includeBirthdate = ArrowItemBinding.bind(birthdateView)
                    id = R.id.include_birthtime
                    val birthtimeView = ViewFinder.findChildViewById<View>(id, view)
                    if (birthtimeView != null) {
                        val includeBirthtime = ArrowItemBinding.bind(birthtimeView)
                        id = R.id.include_divorceDate
                        val divorceDateView = ViewFinder.findChildViewById<View>(id, view)
                        if (divorceDateView != null) {
                            val includeDivorceDate = LayoutViewBinding.bindTextQuestion(divorceDateView)
                            id = R.id.include_marriageDate
                            val marriageDateView = ViewFinder.findChildViewById<View>(id, view)
                            if (marriageDateView != null) {
                                val includeMarriageDate = LayoutViewBinding.bindTextQuestion(marriageDateView)
                                id = R.id.include_sibling_birthdate
                                val siblingBirthdateView = ViewFinder.findChildViewById<View>(id, view)
                                if (siblingBirthdateView != null) {
                                    val includeSiblingBirthdate = LayoutViewBinding.bindTextQuestion(siblingBirthdateView)
                                    id = R.id.include_time_between
                                    val timeBetweenView = ViewFinder.findChildViewById<View>(id, view)
                                    if (timeBetweenView != null) {
                                        val includeTimeBetween = ArrowItemBinding.bind(timeBetweenView)
                                        id = R.id.info_message
                                        // info_message, space and view must exist but are not kept
                                        // in the binding.
                                        if (ViewFinder.findChildViewById<TextView>(id, view) != null) {
                                            id = R.id.space
                                            if (ViewFinder.findChildViewById<Space>(id, view) != null) {
                                                id = R.id.toolbar
                                                val toolbarView = ViewFinder.findChildViewById<View>(id, view)
                                                if (toolbarView != null) {
                                                    val toolbar = LayoutViewBinding.bindToolbar(toolbarView)
                                                    id = R.id.view
                                                    if (ViewFinder.findChildViewById<View>(id, view) != null) {
                                                        return FragmentRektifikasyonAskBinding(
                                                            view as NestedScrollView, continueButton, includeTeldetra,
                                                            includeBirthdate, includeBirthtime, includeDivorceDate,
                                                            includeMarriageDate, includeSiblingBirthdate,
                                                            includeTimeBetween, toolbar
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
            }
        }
        // id still holds the last id looked up; lookups stop at the first miss, so the message
        // names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // When isSubmitting is set, arguments are not read again, so askViewModel keeps the values
        // it already holds. The flag is then cleared so that the next initViews reads them.
        if (!askViewModel.isSubmitting) {
            val ralterexId = requireArguments().getString("ralterexId", "")
            val type = requireArguments().getInt("type", 1)
            // getString with a non-null default returns that default when the key is missing, so
            // the !! cannot throw here.
            initArguments(type, ralterexId!!)
        } else {
            askViewModel.isSubmitting = false
        }

        subjectListVM.loadSubjects(
            QuestionType.Rektifikasyon.type,
            viewModelHolder.activityViewModel.questionFlag
        )

        selectSubject(askViewModel.subjectId)
        setupToolbar(
            binding!!.toolbar,
            getQuestionTypeTitle(QuestionType.Rektifikasyon.type, requireContext()),
            getString(R.string.desc_rektifikasyon))
        setupTeldetraInfo(binding!!.includeTeldetra)

        with(binding!!.includeMarriageDate) {
            (textViewTitle as TextView).text = getString(R.string.marriage_date_title)
            // Marriage, divorce and sibling birth date texts are each capped at 100 characters.
            CharCounterWatcher(
                textViewQuestion as EditText,
                txtViewCount as TextView,
                requireContext(),
                100
            ).attach()
        }

        with(binding!!.includeDivorceDate) {
            (textViewTitle as TextView).text = getString(R.string.divorce_date_title)
            CharCounterWatcher(
                textViewQuestion as EditText,
                txtViewCount as TextView,
                requireContext(),
                100
            ).attach()
        }

        with(binding!!.includeSiblingBirthdate) {
            (textViewTitle as TextView).text = getString(R.string.sibling_birt_date_title)
            CharCounterWatcher(
                textViewQuestion as EditText,
                txtViewCount as TextView,
                requireContext(),
                100
            ).attach()
        }

        with(binding!!.continueButton.selectText) {
            // The continue button starts at step 1 of 4.
            text = "${getString(R.string.next)} (1/4)"
            // AskRektifikasyonClickHandler codes: 0 is continue, 1 is the birth date field, 2 is
            // the birth time field.
            ViewClicks.setOnClickAction(this, AskRektifikasyonClickHandler(this@AskRektifikasyonFragment, 0))
        }

        with(binding!!.includeBirthtime) {
            titleText.text = AppHelpers.concatTwoStrings(
                getString(R.string.estimated_birthour),
                "*"
            )
            // The birth time row hides its arrow; a tap on the whole row opens the handler.
            arrowImage.visibility = View.GONE
            ViewClicks.setOnClickAction(root, AskRektifikasyonClickHandler(this@AskRektifikasyonFragment, 2))
        }

        with(binding!!.includeBirthdate) {
            titleText.text = AppHelpers.concatTwoStrings(
                getString(R.string.birthday),
                "*"
            )
            arrowImage.visibility = View.GONE
            ViewClicks.setOnClickAction(root, AskRektifikasyonClickHandler(this@AskRektifikasyonFragment, 1))
        }

        // Read once, so the dialog and its callback index the same array; selectedIndex must lie
        // within it.
        val timeRanges = resources.getStringArray(R.array.time_intervals)
        with(binding!!.includeTimeBetween) {
            // The trailing "*" matches the birth date and time titles.
            titleText.text = "${getString(R.string.select_time_interval)}*"
            ViewClicks.setOnClickAction(root) {
                CustomSingleSelectDialog.show(
                    context = requireContext(),
                    data = timeRanges,
                    onApply = { _, selectedIndex ->
                        val selectedValue = timeRanges[selectedIndex]
                        itemText.text = selectedValue
                        askViewModel.timeBetween = selectedValue
                    }
                )
            }
        }

        // Launched last, so restored values are written into fields whose watchers and listeners
        // are already in place. It runs on the fragment's lifecycleScope and is cancelled with it.
        lifecycleScope.launch(block = AskRektifikasyonRestoreFieldsCoroutine(this, null))
    }

    /**
     * Search selections are ignored on this form.
     */
    override fun onSearchItemSelected(searchItem: SearchItemData) {
    }

    /**
     * Only the label changes here; askViewModel gets the hour values from onCoordinatesSelected.
     */
    override fun onTimeSelected(time: String) {
        binding!!.includeBirthtime.itemText.text = time
    }

    /**
     * Unlike the time, the date is saved to askViewModel as well as shown.
     */
    override fun onDateSelected(date: String) {
        binding!!.includeBirthdate.itemText.text = date
        askViewModel.birthDate = date
    }

    /**
     * latitude is stored as birthHour and longitude as birthMinuteTens, both as decimal strings:
     * (9, 5) gives "9" and "5".
     */
    override fun onCoordinatesSelected(latitude: Int, longitude: Int) {
        askViewModel.birthMinuteTens = longitude.toString()
        askViewModel.birthHour = latitude.toString()
    }

    // Text of the view, or "-" when it is empty.
    fun textOrDash(textView: TextView): String =
        textView.text?.takeIf { it.isNotEmpty() }?.toString() ?: "-"
}
