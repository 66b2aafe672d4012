/*
 * Builds the relationship question screen, which collects the partner's birth city, date and hour
 * before the question is submitted. setupViews applies the arguments, fills the toolbar and title,
 * and sets up the city field. It also configures the hour and date rows with their arrows hidden,
 * adds a check-box listener for the hour row, binds the footer submit action and observes
 * cyriFenState. Row and footer clicks go to AskRelationShipHandler instances built with codes 3
 * for the hour, 2 for the date and 1 for submit. The search and picker callbacks then write into
 * the rows and into the view model's birth fields: place with coordinates, date, hour and minute.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.astrology.purchase.AskBaseFragment
import app.astrology.purchase.AskRelationShipHandler
import app.astrology.purchase.AskRelationShipHourListener
import app.compatibility.ObserverAdapter
import app.resources2.StringIds
import app.ui.binding2.CheckScrollBinding
import app.ui.citysearch.DateSelectionListener
import app.ui.citysearch.TimeSelectionListener
import app.ui.dialog.AppHelper
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.enumData.QuestionType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment implements both picker listener interfaces, so it receives the chosen date and time
 * through onDateSelected, onTimeSelected and onTimeFormatted.
 */
@AndroidEntryPoint
class AskRelationShipFragmentBinding(
    override val screenName: String = "ask_relationship_teldetra"
) : AskBaseFragment<CheckScrollBinding>(),
    TimeSelectionListener,
    DateSelectionListener {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CheckScrollBinding {
        // attachToParent is false because the fragment adds the returned root view itself.
        return CheckScrollBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        val ralterexId = requireArguments().getString("ralterexId", "")
        // A missing ralterexId becomes an empty string, and a missing type falls back to 1.
        applyArguments(requireArguments().getInt("type", 1), ralterexId)
        // bindSubjectId reads the view model only after applyArguments has run.
        bindSubjectId(getAskRalterexViewModel().subjectId)
        setupToolbar(
            binding!!.actionLabel,
            getQuestionTypeTitle(QuestionType.RelationShipQuest.type, requireContext()),
            getString(StringIds.relationship_desc)
        )

        bindTeldetra(binding!!.titleLabel)
        // The field uses SearchType.QUERY_CITY, which is the only type that onSearchItemSelected
        // acts on.
        setupCityField(
            binding!!.itemOne,
            getString(StringIds.partner_birth_city),
            SearchType.QUERY_CITY
        )

        val partnerTime = binding!!.itemThree
        partnerTime.run {
            titleText.text = getString(StringIds.partner_birth_hour)
            arrowImage.visibility = View.GONE
        }
        // The check-box listener is given the hour row and this fragment, so its state changes are
        // tied to that row.
        binding!!.checkBox.setOnCheckedChangeListener(
            AskRelationShipHourListener(partnerTime, this)
        )
        val pickTime = AskRelationShipHandler(this, 3)
        // The click is bound to the row's rootLayout, so a tap anywhere on the hour row opens the
        // handler with code 3.
        AppHelper.setOnClickAction(partnerTime.rootLayout) { pickTime(it) }

        val partnerDate = binding!!.itemTwo
        partnerDate.run {
            titleText.text = getString(StringIds.partner_birth_date)
            arrowImage.visibility = View.GONE
            // The date-format text stays in the row until onDateSelected writes a chosen date
            // over it.
            itemText.text = getString(StringIds.date_format)
        }
        val pickDate = AskRelationShipHandler(this, 2)
        AppHelper.setOnClickAction(partnerDate.rootLayout) { pickDate(it) }
        binding!!.footerSection.textView.text =
            getString(StringIds.ask_question_format, getAskRalterexViewModel().teldetraName)
        val submit = AskRelationShipHandler(this, 1)
        AppHelper.setOnClickAction(binding!!.footerSection.textView) { submit(it) }
        // The observer stops delivering once the view lifecycle ends.
        mainActivity.viewModel.cyriFenState.observe(
            viewLifecycleOwner,
            ObserverAdapter(5, AskRelationShipHandler(this, 4))
        )
    }

    override fun onSearchItemSelected(data: SearchItemData) {
        when (data.type) {
            // The city name is shown in the row and also stored as birthPlace alongside its
            // coordinates; every other search type is ignored.
            SearchType.QUERY_CITY -> {
                binding!!.itemOne.itemText.text = data.name
                getAskRalterexViewModel().birthLatitude = data.lat
                getAskRalterexViewModel().birthLongitude = data.lon
                getAskRalterexViewModel().birthPlace = data.name
            }

            else -> {}
        }
    }

    /**
     * Only the label changes here. The hour values reach the view model through onTimeSelected.
     */
    override fun onTimeFormatted(time: String) {
        binding!!.itemThree.itemText.text =
            time
    }

    /**
     * The same string goes to the label and to birthDate, so the displayed text and the stored
     * date match.
     */
    override fun onDateSelected(date: String) {
        binding!!.itemTwo.itemText.text =
            date
        getAskRalterexViewModel().birthDate = date
    }

    /**
     * The parameters arrive as minute first, then hour, and each value is stored as its plain
     * decimal string. For example, 9:05 gives birthHour "9" and birthMinuteTens "5", with no zero
     * padding.
     */
    override fun onTimeSelected(minute: Int, hour: Int) {
        getAskRalterexViewModel().birthHour = hour.toString()
        getAskRalterexViewModel().birthMinuteTens = minute.toString()
    }

}
