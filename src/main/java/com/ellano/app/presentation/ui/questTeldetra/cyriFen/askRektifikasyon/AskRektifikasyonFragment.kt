/*
 * Runs the rectification question form, where the user enters birth date, estimated birth hour, a
 * time interval and free-text dates for marriage, divorce and a sibling's birth. inflateBinding
 * builds a FragmentRektifikasyonAskBinding, and setupViews applies arguments unless a submit is in
 * progress, loads subjects, wires each row and finally launches a coroutine that restores field
 * values. Date and time pickers report back through the DateSelectionListener and
 * TimeSelectionListener methods this fragment implements, which write the labels and the birth
 * values in the shared view model. Clicks on the continue button, birth date and birth time rows
 * go through AskRektifikasyonClickHandler with different numeric codes.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.binding.LayoutViewBinding
import app.ui.binding2.QuestionCountBinding
import app.ui.dialog.AppHelper
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding
import com.ellano.app.databinding.IncludeTeldetraButtonBinding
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

/**
 * The fragment itself is the listener for picked times and dates, so the callbacks below fill its
 * own rows.
 */
@AndroidEntryPoint
class AskRektifikasyonFragment(override val screenName: String = "ask_rectification") :
    BaseFormFragment<FragmentRektifikasyonAskBinding>(),
    TimeSelectionListener,
    DateSelectionListener {

    // Binds every required child view; a missing one fails with its resource name.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRektifikasyonAskBinding {
        // Inflated without attaching to the container, as the fragment adds the view itself.
        val view = inflater.inflate(R.layout.fragment_rektifikasyon_ask, container, false)
        // The id variable is reassigned before every lookup so a failure reports the first view
        // that was not found.
        var id = R.id.continue_button
        val continueButtonView = ViewBindings.findChildViewById<View>(view, id)
        if (continueButtonView != null) {
            val continueButton = LayoutViewBinding.bind(continueButtonView)
            id = R.id.include_teldetra
            val teldetraView = ViewBindings.findChildViewById<View>(view, id)
            if (teldetraView != null) {
                val includeTeldetra = IncludeTeldetraButtonBinding.bind(teldetraView)
                id = R.id.include_birthdate
                val birthdateView = ViewBindings.findChildViewById<View>(view, id)
                if (birthdateView != null) {
                    val includeBirthdate = ArrowItemBinding.bindArrowItem(birthdateView)
                    id = R.id.include_birthtime
                    val birthtimeView = ViewBindings.findChildViewById<View>(view, id)
                    if (birthtimeView != null) {
                        val includeBirthtime = ArrowItemBinding.bindArrowItem(birthtimeView)
                        id = R.id.include_divorceDate
                        val divorceDateView = ViewBindings.findChildViewById<View>(view, id)
                        if (divorceDateView != null) {
                            // The divorce, marriage and sibling rows use the text-with-counter
                            // binding, while the birth date, birth time and interval rows use
                            // arrow items.
                            val includeDivorceDate = QuestionCountBinding.bind(divorceDateView)
                            id = R.id.include_marriageDate
                            val marriageDateView = ViewBindings.findChildViewById<View>(view, id)
                            if (marriageDateView != null) {
                                val includeMarriageDate = QuestionCountBinding.bind(marriageDateView)
                                id = R.id.include_sibling_birthdate
                                val siblingBirthdateView = ViewBindings.findChildViewById<View>(view, id)
                                if (siblingBirthdateView != null) {
                                    val includeSiblingBirthdate = QuestionCountBinding.bind(siblingBirthdateView)
                                    id = R.id.include_time_between
                                    val timeBetweenView = ViewBindings.findChildViewById<View>(view, id)
                                    if (timeBetweenView != null) {
                                        val includeTimeBetween = ArrowItemBinding.bindArrowItem(timeBetweenView)
                                        id = R.id.info_message
                                        // The info message TextView and the Space are only
                                        // required to exist; they are not passed to the binding.
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.space
                                            if (ViewBindings.findChildViewById<Space>(view, id) != null) {
                                                id = R.id.toolbar
                                                val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                                                if (toolbarView != null) {
                                                    val toolbar = IncludeNewCloseToolbarInfoBinding.bind(toolbarView)
                                                    id = R.id.view
                                                    if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                        // The root must be a NestedScrollView or the cast
                                                        // fails.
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
        // Reached when a lookup failed; id then holds the missing view's id, for example
        // R.id.include_birthtime if that row is absent.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // When isSubmitting is set, arguments are not read again, so the view model keeps the values
        // it already holds. The flag is then cleared so that the next initViews reads them.
        if (!getAskRalterexViewModel().isSubmitting) {
            val ralterexId = requireArguments().getString("ralterexId", "")
            val type = requireArguments().getInt("type", 1)
            // Defaults from the getters apply here too: a missing id gives an empty string and a
            // missing type gives 1.
            applyArguments(type, ralterexId!!)
        } else {
            getAskRalterexViewModel().isSubmitting = false
        }

        // Subjects load on every setup, including the one right after a submit, using the
        // rectification question type.
        subjectViewModel().loadSubjects(
            QuestionType.Rektifikasyon.type,
            mainActivity.viewModel.getQuestionFlag()
        )

        // Read after the argument step, so it sees whatever subjectId the view model holds at that
        // point.
        bindSubjectId(getAskRalterexViewModel().subjectId)
        setupToolbar(
            binding!!.toolbar,
            getQuestionTypeTitle(QuestionType.Rektifikasyon.type, requireContext()),
            getString(R.string.desc_rektifikasyon))
        bindTeldetra(binding!!.includeTeldetra)

        // Each of the three free-text date fields gets its title and a counter watcher created
        // with 100.
        with(binding!!.includeMarriageDate) {
            titleView.text = getString(R.string.marriage_date_title)
            CharCounterWatcher(
                questionEdit,
                countView,
                requireContext(),
                100
            ).attach()
        }

        with(binding!!.includeDivorceDate) {
            titleView.text = getString(R.string.divorce_date_title)
            CharCounterWatcher(
                questionEdit,
                countView,
                requireContext(),
                100
            ).attach()
        }

        with(binding!!.includeSiblingBirthdate) {
            titleView.text = getString(R.string.sibling_birt_date_title)
            CharCounterWatcher(
                questionEdit,
                countView,
                requireContext(),
                100
            ).attach()
        }

        with(binding!!.continueButton.textView) {
            // The label shows the step as 1 of 4 next to the localized next text.
            text = "${getString(R.string.next)} (1/4)"
            // Code 0 is used for the continue button, 1 for the birth date row and 2 for the birth
            // time row.
            val next = AskRektifikasyonClickHandler(this@AskRektifikasyonFragment, 0)
            AppHelper.setOnClickAction(this) { next(it) }
        }

        with(binding!!.includeBirthtime) {
            titleText.text = "${getString(R.string.estimated_birthour)}*"
            // The arrow is hidden on the picker rows, and the whole row layout is made clickable
            // rather than only the label.
            arrowImage.visibility = View.GONE
            val pickTime = AskRektifikasyonClickHandler(this@AskRektifikasyonFragment, 2)
            AppHelper.setOnClickAction(rootLayout) { pickTime(it) }
        }

        with(binding!!.includeBirthdate) {
            titleText.text = "${getString(R.string.birthday)}*"
            arrowImage.visibility = View.GONE
            val pickDate = AskRektifikasyonClickHandler(this@AskRektifikasyonFragment, 1)
            AppHelper.setOnClickAction(rootLayout) { pickDate(it) }
        }

        // The array is read once and captured by the dialog callback, so the selected index refers
        // to this same array; picking index 2 writes timeRanges[2] to both the row label and the
        // view model.
        val timeRanges = resources.getStringArray(R.array.time_intervals)
        with(binding!!.includeTimeBetween) {
            titleText.text = "${getString(R.string.select_time_interval)}*"
            AppHelper.setOnClickAction(rootLayout) {
                CustomSingleSelectDialog.show(
                    context = requireContext(),
                    data = timeRanges,
                    onApply = { _, selectedIndex ->
                        val selectedValue = timeRanges[selectedIndex]
                        itemText.text = selectedValue
                        // The interval is the form's minute units, sent with the minute tens as birth_min.
                        getAskRalterexViewModel().birthMinuteUnits = selectedValue
                    }
                )
            }
        }

        // Launched last, once every field, watcher and click action is in place, in the fragment's
        // lifecycleScope so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = AskRektifikasyonRestoreFieldsCoroutine(this))
    }

    /**
     * This form has no search rows, so picks from the search list are ignored.
     */
    override fun onSearchItemSelected(searchItem: SearchItemData) {
    }

    /**
     * Only the label changes here; the view model gets the hour values from onTimeSelected.
     */
    override fun onTimeFormatted(time: String) {
        binding!!.includeBirthtime.itemText.text = time
    }

    /**
     * Unlike the time, the date is saved to the view model as well as shown.
     */
    override fun onDateSelected(date: String) {
        binding!!.includeBirthdate.itemText.text = date
        getAskRalterexViewModel().birthDate = date
    }

    /**
     * The picked hour is stored as birthHour and the minute as birthMinuteTens, both as decimal
     * strings: 9:05 gives "9" and "5".
     */
    override fun onTimeSelected(minute: Int, hour: Int) {
        // The minute parameter comes first in this callback, so the two values are stored in the
        // reverse of their usual spoken order.
        getAskRalterexViewModel().birthMinuteTens = minute.toString()
        getAskRalterexViewModel().birthHour = hour.toString()
    }

    // Text of the view, or "-" when it is empty.
    fun textOrDash(textView: TextView): String =
        textView.text?.takeIf { it.isNotEmpty() }?.toString() ?: "-"
}
