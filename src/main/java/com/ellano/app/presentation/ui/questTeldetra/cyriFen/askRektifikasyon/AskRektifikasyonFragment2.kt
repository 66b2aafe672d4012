package com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.ui.binding2.NestedScrollBindingA
import app.ui.binding2.ToolbarBinding
import com.ellano.app.model.SearchItemData
import app.ui.contract.ViewProvider
import app.input.CharCounterWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.binding.LayoutViewBinding
import app.ui.rektifikasyon.AskRektifikasyon2ClickHandler
import rektifikasyon.BaseAskFragment2
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import sections.QuestionSectionBinding
import views.ViewFinder

/**
 * Second of four pages in the rectification question flow; the header button shows "(2/4)".
 * screenName defaults to "ask_rectification", the same value the other pages use.
 */
@AndroidEntryPoint
class AskRektifikasyonFragment2(
    private val screenName: String = "ask_rectification"
) : BaseAskFragment2<NestedScrollBindingA>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        // The view is inflated with attachToRoot false, so the fragment attaches the returned root
        // itself. The root must be a NestedScrollView, or the cast below throws
        // ClassCastException.
        val view = inflater.inflate(LayoutResources.fragment_rektifikasyon_ask2, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ResourceIds.continue_button
        // `id` always holds the id being looked up, so when a lookup returns null the error below
        // names that view. Do not reuse `id` for anything else inside this chain.
        val continueButton = ViewFinder.findView(id, view)
        if (continueButton != null) {
            val headerSection = LayoutViewBinding.bind(continueButton)
            id = ResourceIds.include_children_birthDate
            val childrenBirthDate = ViewFinder.findView(id, view)
            if (childrenBirthDate != null) {
                val firstSection = QuestionSectionBinding.bindQuestionView(childrenBirthDate)
                id = ResourceIds.include_education_and_work_start
                val educationAndWorkStart = ViewFinder.findView(id, view)
                if (educationAndWorkStart != null) {
                    val secondSection = QuestionSectionBinding.bindQuestionView(educationAndWorkStart)
                    id = ResourceIds.include_family_death_details
                    val familyDeathDetails = ViewFinder.findView(id, view)
                    if (familyDeathDetails != null) {
                        val thirdSection = QuestionSectionBinding.bindQuestionView(familyDeathDetails)
                        id = ResourceIds.include_important_country_visits
                        val importantCountryVisits = ViewFinder.findView(id, view)
                        if (importantCountryVisits != null) {
                            val fourthSection = QuestionSectionBinding.bindQuestionView(importantCountryVisits)
                            id = ResourceIds.space
                            // The Space only has to exist; it is not passed into the binding.
                            if ((ViewFinder.findView(id, view) as Space?) != null) {
                                id = ResourceIds.toolbar
                                val toolbar = ViewFinder.findView(id, view)
                                if (toolbar != null) {
                                    val cueContent = ToolbarBinding.bindBackTitle(toolbar)
                                    // The section arguments are positional: first = children birth
                                    // date, second = education/work start, third = family death
                                    // details, fourth = country visits. This is the include order,
                                    // not the order the questions are labelled in setupViews.
                                    return NestedScrollBindingA(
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
        // This point is reached only when some lookup returned null. getResourceName turns the int
        // id into a readable name, such as "…:id/toolbar", for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // Cue Content
        binding.cueContent.title.text = getString(StringIds.ask_rektifikasyon)
        AppHelper.setOnClickActions(
            binding.cueContent.imgViewBack,
            AskRektifikasyon2ClickHandler(this, clickType = 1)
        )

        // First Question - Children Birth Date
        (binding.firstSection.tertiary as TextView).text = getString(StringIds.children_birth_date_title)
        // Every question uses the same limit of 100 characters. `secondary` is the input field,
        // `quaternary` shows the count and `tertiary` holds the title.
        CharCounterWatcher(
            binding.firstSection.secondary as EditText,
            binding.firstSection.quaternary as TextView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Second Question - Family Death Details
        (binding.thirdSection.tertiary as TextView).text = getString(StringIds.family_death_details_title)
        // The "Second Question" comment refers to the display order. The data lives in
        // thirdSection, and the restore block below must use that same slot.
        CharCounterWatcher(
            binding.thirdSection.secondary as EditText,
            binding.thirdSection.quaternary as TextView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Third Question - Important Country Visits
        (binding.fourthSection.tertiary as TextView).text = getString(StringIds.important_country_visits_title)
        CharCounterWatcher(
            binding.fourthSection.secondary as EditText,
            binding.fourthSection.quaternary as TextView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Fourth Question - Education and Work Start
        (binding.secondSection.tertiary as TextView).text = getString(StringIds.education_and_work_title)
        // The "Fourth Question" text is held in secondSection. Keep this slot in step with
        // educationAndWorkStart in the restore block.
        CharCounterWatcher(
            binding.secondSection.secondary as EditText,
            binding.secondSection.quaternary as TextView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Next Button
        binding.headerSection.textView.text = "${getString(StringIds.next)} (2/4)"
        // clickType 0 means next, and 1 means back (set above). AskRektifikasyon2ClickHandler
        // tells the two apart only by this number.
        AppHelper.setOnClickActions(
            binding.headerSection.textView,
            AskRektifikasyon2ClickHandler(this, clickType = 0)
        )

        // Restore saved data from ViewModel
        with(askViewModel()) {
            (binding.firstSection.secondary as EditText).setText(childrenBirthDates)
            (binding.thirdSection.secondary as EditText).setText(familyDeathDetails)
            (binding.fourthSection.secondary as EditText).setText(importantCountryVisits)
            (binding.secondSection.secondary as EditText).setText(educationAndWorkStart)
        }
    }


    /**
     * Null or empty text becomes "-". For example, "" gives "-" and "abc" stays "abc".
     * Whitespace-only text such as " " is returned unchanged.
     */
    fun textOrDash(view: TextView): String = view.text?.toString()?.takeIf { it.isNotEmpty() } ?: "-"
    override fun onSearchItemSelected(item: SearchItemData) {}
    override fun getScreenName(): String = screenName

}
