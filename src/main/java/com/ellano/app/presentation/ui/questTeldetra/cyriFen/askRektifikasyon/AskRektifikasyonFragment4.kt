/*
 * Runs the last page of the request flow, with three free-text questions and a button whose label
 * includes teldetraName. inflateBinding gathers the question includes, select button, space and
 * toolbar into a NestedTripleBinding. setupViews first passes the view model's purchase type and
 * subjectId on through applyArguments and bindSubjectId, and logs an analytics event. It then
 * fills titles, counters and saved answers. Finally it observes mainActivity's cyriFenState
 * through an ObserverAdapter wrapping AskRektifikasyon4ClickHandler, which this fragment also uses
 * for the close and select actions with different integers.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.compatibility.ObserverAdapter
import app.ui.binding2.NestedTripleBinding
import app.ui.binding2.ToolbarBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.enumData.QuestionType
import app.input.CharCounterWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.binding.LayoutViewBinding
import app.ui.rektifikasyon.AskRektifikasyon4ClickHandler
import app.ui.rektifikasyon.BaseFormFragment
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.QuestionCountBinding
import androidx.viewbinding.ViewBindings
import android.view.View

/**
 * Hilt injection entry point. screenName keeps the same default as the earlier steps.
 */
@AndroidEntryPoint
class AskRektifikasyonFragment4(
    override val screenName: String = "ask_rectification"
) : BaseFormFragment<NestedTripleBinding>() {

    /**
     * Unlike steps 2 and 3, the three question includes are checked first, then select_button,
     * space and toolbar, and no continue_button is required. The last id assigned before a null
     * lookup is the one reported.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NestedTripleBinding {
        val view = inflater.inflate(LayoutResources.fragment_rektifikasyon_ask4, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ResourceIds.include_health_issues_dates
        val healthIssuesDates = ViewBindings.findChildViewById<View>(view, id)
        if (healthIssuesDates != null) {
            // firstSection is health issues dates, secondSection is life turning points, and
            // thirdSection is significant life changes, in that include order.
            val firstSection = QuestionCountBinding.bind(healthIssuesDates)
            id = ResourceIds.include_life_turning_points
            val lifeTurningPoints = ViewBindings.findChildViewById<View>(view, id)
            if (lifeTurningPoints != null) {
                val secondSection = QuestionCountBinding.bind(lifeTurningPoints)
                id = ResourceIds.include_significant_life_changes
                val significantLifeChanges = ViewBindings.findChildViewById<View>(view, id)
                if (significantLifeChanges != null) {
                    val thirdSection = QuestionCountBinding.bind(significantLifeChanges)
                    id = ResourceIds.select_button
                    val selectButton = ViewBindings.findChildViewById<View>(view, id)
                    if (selectButton != null) {
                        // Here the header comes from select_button. Its textView is filled from
                        // ask_question_format with teldetraName.
                        val headerSection = LayoutViewBinding.bind(selectButton)
                        id = ResourceIds.space
                        if ((ViewBindings.findChildViewById<View>(view, id) as Space?) != null) {
                            id = ResourceIds.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, id)
                            if (toolbar != null) {
                                val cueContent = ToolbarBinding.bindBackTitle(toolbar)
                                // In this constructor headerSection comes after the three
                                // sections, unlike in the step 2 and 3 bindings.
                                return NestedTripleBinding(
                                    view as NestedScrollView,
                                    firstSection,
                                    secondSection,
                                    thirdSection,
                                    headerSection,
                                    cueContent
                                )
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches here, and the message carries the resource name of the last
        // assigned id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // subjectId is passed both as the teldetra id for the purchase selection and to
        // loadSubject below.
        val teldetraId = getAskRalterexViewModel().subjectId

        // applyArguments receives the stored purchase type together with subjectId.
        applyArguments(getAskRalterexViewModel().selectedPurchaseType, teldetraId)
        // The event's user_id is null when userVoLiveData has no value yet, because value?.id
        // short-circuits. The purchase_type always comes from QuestionType.Rektifikasyon.
        firebaseAnalytics.logEventWithParams(
            "click_teldetra_services",
            listOf("purchase_type" to QuestionType.Rektifikasyon.type, "user_id" to sharedDataViewModel.userVoLiveData.value?.id)
        )
        // bindSubjectId gets the same subjectId value that was just given to applyArguments.
        bindSubjectId(getAskRalterexViewModel().subjectId)

        // Dynamic text with parameter
        binding!!.headerSection.textView.text =
            getString(StringIds.ask_question_format, getAskRalterexViewModel().teldetraName)

        // Cue Content
        binding!!.cueContent.title.text = getString(StringIds.ask_rektifikasyon)
        // The close handler here is built with 2, while the close handlers in steps 2 and 3 use 1.
        AppHelper.setOnClickAction(binding!!.cueContent.imgViewClose, AskRektifikasyon4ClickHandler(this, 2))

        // First Question - Health Issues Dates
        binding!!.firstSection.titleView.text = getString(StringIds.health_issues_dates_title)
        // Each of the three questions gets its own counter with a 100-character limit.
        CharCounterWatcher(
            binding!!.firstSection.questionEdit,
            binding!!.firstSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Second Question - Life Turning Points
        binding!!.secondSection.titleView.text = getString(StringIds.life_turning_points_title)
        // secondSection is the life turning points include.
        CharCounterWatcher(
            binding!!.secondSection.questionEdit,
            binding!!.secondSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Third Question - Significant Life Changes
        binding!!.thirdSection.titleView.text = getString(StringIds.significant_life_changes_title)
        // thirdSection is the significant life changes include.
        CharCounterWatcher(
            binding!!.thirdSection.questionEdit,
            binding!!.thirdSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Select Button
        AppHelper.setOnClickAction(binding!!.headerSection.textView, AskRektifikasyon4ClickHandler(this, 1))

        // Restore saved data from ViewModel
        with(getAskRalterexViewModel()) {
            // Each section is refilled from the view model property of the same name as its
            // include.
            binding!!.firstSection.questionEdit.setText(healthIssuesDates)
            binding!!.secondSection.questionEdit.setText(lifeTurningPoints)
            binding!!.thirdSection.questionEdit.setText(significantLifeChanges)
        }

        // The observer is tied to viewLifecycleOwner, so it follows the lifetime of this
        // fragment's view rather than the fragment itself. The adapter receives 10 and a handler
        // built with 3.
        mainActivity.viewModel.cyriFenState.observe(
            viewLifecycleOwner,
            ObserverAdapter(10, AskRektifikasyon4ClickHandler(this, 3))
        )

    }



    override fun onSearchItemSelected(item: SearchItemData) {}

    /**
     * Returns the view's text, or "-" if the text is null or empty. Whitespace-only text is passed
     * through unchanged.
     */
    fun textOrDash(view: TextView): String = view.text?.toString()?.takeIf { it.isNotEmpty() } ?: "-"

}
