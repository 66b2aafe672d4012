/*
 * Runs step 3 of 4 of the same request flow with four more free-text questions, following the same
 * inflate-then-setup sequence as step 2. inflateBinding checks the required children in order and
 * wraps them in a NestedScrollBindingB, and setupViews fills that binding. Titles, 100-character
 * counters and saved answers are applied per section. Answers are read back from
 * getAskRalterexViewModel() on each setupViews call, so earlier input reappears. Close and next
 * both go through AskRektifikasyon3ClickHandler with this fragment and a different integer for
 * each.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.ui.binding2.NestedScrollBindingB
import app.ui.binding2.ToolbarBinding
import com.ellano.app.model.SearchItemData
import app.input.CharCounterWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.binding.LayoutViewBinding
import app.ui.rektifikasyon.AskRektifikasyon3ClickHandler
import app.ui.rektifikasyon.BaseFormFragment
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.QuestionCountBinding
import androidx.viewbinding.ViewBindings
import android.view.View

/**
 * Hilt injection entry point. The default screenName is shared with steps 2 and 4.
 */
@AndroidEntryPoint
class AskRektifikasyonFragment3(
    override val screenName: String = "ask_rectification"
) : BaseFormFragment<NestedScrollBindingB>() {

    /**
     * Lookup order is continue_button, the four question includes, space, then toolbar. id is
     * reassigned just before each lookup, so after a null result it names the absent child, and
     * the exception reports that child's resource name.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NestedScrollBindingB {
        val view = inflater.inflate(LayoutResources.fragment_rektifikasyon_ask3, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ResourceIds.continue_button
        val continueButton = ViewBindings.findChildViewById<View>(view, id)
        if (continueButton != null) {
            // headerSection wraps the continue button itself; setupViews writes the next label
            // into its textView.
            val headerSection = LayoutViewBinding.bind(continueButton)
            id = ResourceIds.include_current_work_status
            val currentWorkStatus = ViewBindings.findChildViewById<View>(view, id)
            if (currentWorkStatus != null) {
                // The include order decides the section fields: firstSection is current work
                // status, secondSection is economic crisis dates, thirdSection is important
                // achievement dates, and fourthSection is job change details.
                val firstSection = QuestionCountBinding.bind(currentWorkStatus)
                id = ResourceIds.include_economic_crisis_dates
                val economicCrisisDates = ViewBindings.findChildViewById<View>(view, id)
                if (economicCrisisDates != null) {
                    val secondSection = QuestionCountBinding.bind(economicCrisisDates)
                    id = ResourceIds.include_important_achievement_dates
                    val importantAchievementDates = ViewBindings.findChildViewById<View>(view, id)
                    if (importantAchievementDates != null) {
                        val thirdSection = QuestionCountBinding.bind(importantAchievementDates)
                        id = ResourceIds.include_job_change_details
                        val jobChangeDetails = ViewBindings.findChildViewById<View>(view, id)
                        if (jobChangeDetails != null) {
                            val fourthSection = QuestionCountBinding.bind(jobChangeDetails)
                            id = ResourceIds.space
                            // The Space is required by the check but is not kept in the binding!!.
                            if ((ViewBindings.findChildViewById<View>(view, id) as Space?) != null) {
                                id = ResourceIds.toolbar
                                val toolbar = ViewBindings.findChildViewById<View>(view, id)
                                if (toolbar != null) {
                                    val cueContent = ToolbarBinding.bindBackTitle(toolbar)
                                    // The cast requires the inflated root to be a
                                    // NestedScrollView; any other root type throws
                                    // ClassCastException.
                                    return NestedScrollBindingB(
                                        view as NestedScrollView,
                                        headerSection,
                                        firstSection,
                                        secondSection,
                                        thirdSection,
                                        fourthSection,
                                        cueContent
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this point, and getResourceName turns the last assigned id
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sections are set up in the order first, fourth, second, third, and the toolbar and next
     * button are configured after all four.
     */
    override fun setupViews() {
        // First Question - Current Work Status
        binding!!.firstSection.titleView.text = getString(StringIds.current_work_status_title)
        CharCounterWatcher(
            binding!!.firstSection.questionEdit,
            binding!!.firstSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Second Question - Job Change Details
        binding!!.fourthSection.titleView.text = getString(StringIds.job_change_details_title)
        // fourthSection is the job change details include.
        CharCounterWatcher(
            binding!!.fourthSection.questionEdit,
            binding!!.fourthSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Third Question - Economic Crisis Dates
        binding!!.secondSection.titleView.text = getString(StringIds.economic_crisis_dates_title)
        // secondSection is the economic crisis dates include.
        CharCounterWatcher(
            binding!!.secondSection.questionEdit,
            binding!!.secondSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Fourth Question - Important Achievement Dates
        binding!!.thirdSection.titleView.text = getString(StringIds.important_achievement_dates_title)
        // thirdSection is the important achievement dates include.
        CharCounterWatcher(
            binding!!.thirdSection.questionEdit,
            binding!!.thirdSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Cue Content
        binding!!.cueContent.title.text = getString(StringIds.ask_rektifikasyon)
        // The close handler gets 1, matching the value the step 2 close handler gets.
        AppHelper.setOnClickAction(binding!!.cueContent.imgViewClose, AskRektifikasyon3ClickHandler(this, 1))

        // Next Button
        binding!!.headerSection.textView.text = "${getString(StringIds.next)} (3/4)"
        // The label becomes the next string followed by " (3/4)", and this handler gets 0.
        AppHelper.setOnClickAction(binding!!.headerSection.textView, AskRektifikasyon3ClickHandler(this, 0))
        getAskRalterexViewModel()
        // Restore saved data from ViewModel
        with(getAskRalterexViewModel()) {
            // Fields are refilled from the view model in the order fourth, third, second, first.
            // Each field reads the property for its own question, so the order between them has no
            // effect.
            binding!!.fourthSection.questionEdit.setText(jobChangeDetails)
            binding!!.thirdSection.questionEdit.setText(importantAchievementDates)
            binding!!.secondSection.questionEdit.setText(economicCrisisDates)
            binding!!.firstSection.questionEdit.setText(currentWorkStatus)
        }
    }

    /**
     * Gives the view's text, or "-" when it is null or empty. Text made only of spaces counts as
     * non-empty.
     */
    fun textOrDash(view: TextView): String = view.text?.toString()?.takeIf { it.isNotEmpty() } ?: "-"
    override fun onSearchItemSelected(item: SearchItemData) {}

}
