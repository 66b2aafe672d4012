/*
 * Runs step 2 of 4 of the rektifikasyon request flow as a scrolling form with four free-text
 * questions. inflateBinding inflates the layout and collects its required children into a
 * NestedScrollBindingA. setupViews then fills that binding with titles, character counters, click
 * actions and the answers held in getAskRalterexViewModel(). inflateBinding must have produced the
 * binding before setupViews runs, because every access goes through binding!!, which throws if the
 * binding is null. Closing and moving on are handled by AskRektifikasyon2ClickHandler, which
 * receives this fragment and a different integer for each button.
 */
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
import app.input.CharCounterWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.binding.LayoutViewBinding
import app.ui.rektifikasyon.AskRektifikasyon2ClickHandler
import app.ui.rektifikasyon.BaseFormFragment
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.QuestionCountBinding
import androidx.viewbinding.ViewBindings
import android.view.View

/**
 * Hilt supplies this fragment's dependencies. screenName defaults to "ask_rectification", the same
 * value the step 3 and step 4 fragments use.
 */
@AndroidEntryPoint
class AskRektifikasyonFragment2(
    override val screenName: String = "ask_rectification"
) : BaseFormFragment<NestedScrollBindingA>() {

    /**
     * The layout is inflated with attachToRoot false, and its children are checked in a fixed
     * order: continue_button, the four question includes, space, then toolbar. When a lookup
     * returns null, id still holds that child's id, so the error names exactly the view that is
     * absent. For example, if continue_button exists but include_children_birthDate does not, id
     * has just been set to include_children_birthDate and that name is reported.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NestedScrollBindingA {
        val view = inflater.inflate(LayoutResources.fragment_rektifikasyon_ask2, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ResourceIds.continue_button
        val continueButton = ViewBindings.findChildViewById<View>(view, id)
        if (continueButton != null) {
            // The continue button view is bound as a LayoutViewBinding and becomes headerSection;
            // setupViews uses its textView as the next button.
            val headerSection = LayoutViewBinding.bind(continueButton)
            id = ResourceIds.include_children_birthDate
            val childrenBirthDate = ViewBindings.findChildViewById<View>(view, id)
            if (childrenBirthDate != null) {
                // All four includes bind to the same QuestionCountBinding type, so this order
                // alone decides what each field holds. firstSection is children birth date,
                // secondSection is education and work start, thirdSection is family death details,
                // and fourthSection is important country visits.
                val firstSection = QuestionCountBinding.bind(childrenBirthDate)
                id = ResourceIds.include_education_and_work_start
                val educationAndWorkStart = ViewBindings.findChildViewById<View>(view, id)
                if (educationAndWorkStart != null) {
                    val secondSection = QuestionCountBinding.bind(educationAndWorkStart)
                    id = ResourceIds.include_family_death_details
                    val familyDeathDetails = ViewBindings.findChildViewById<View>(view, id)
                    if (familyDeathDetails != null) {
                        val thirdSection = QuestionCountBinding.bind(familyDeathDetails)
                        id = ResourceIds.include_important_country_visits
                        val importantCountryVisits = ViewBindings.findChildViewById<View>(view, id)
                        if (importantCountryVisits != null) {
                            val fourthSection = QuestionCountBinding.bind(importantCountryVisits)
                            id = ResourceIds.space
                            // The Space only has to exist; it is not passed into the binding!!.
                            if ((ViewBindings.findChildViewById<View>(view, id) as Space?) != null) {
                                id = ResourceIds.toolbar
                                val toolbar = ViewBindings.findChildViewById<View>(view, id)
                                if (toolbar != null) {
                                    val cueContent = ToolbarBinding.bindBackTitle(toolbar)
                                    // The root view is cast to NestedScrollView, so the layout's
                                    // root must be of that type or the cast throws
                                    // ClassCastException.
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
        // This line is reached only when some lookup returned null, and id holds the id that
        // failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sections are configured in the order first, third, fourth, second. Each one gets the title
     * string that matches the include it was bound from in inflateBinding.
     */
    override fun setupViews() {
        // Cue Content
        binding!!.cueContent.title.text = getString(StringIds.ask_rektifikasyon)
        // The close icon and the next button use the same handler class and differ only in the
        // integer passed: 1 here and 0 for next.
        AppHelper.setOnClickAction(binding!!.cueContent.imgViewClose, AskRektifikasyon2ClickHandler(this, 1))

        // First Question - Children Birth Date
        binding!!.firstSection.titleView.text = getString(StringIds.children_birth_date_title)
        // Every question uses the same limit of 100 characters. questionEdit is the input field,
        // countView shows the count and titleView holds the title.
        CharCounterWatcher(
            binding!!.firstSection.questionEdit,
            binding!!.firstSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Second Question - Family Death Details
        binding!!.thirdSection.titleView.text = getString(StringIds.family_death_details_title)
        // thirdSection is the family death details include.
        CharCounterWatcher(
            binding!!.thirdSection.questionEdit,
            binding!!.thirdSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Third Question - Important Country Visits
        binding!!.fourthSection.titleView.text = getString(StringIds.important_country_visits_title)
        // fourthSection is the important country visits include.
        CharCounterWatcher(
            binding!!.fourthSection.questionEdit,
            binding!!.fourthSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Fourth Question - Education and Work Start
        binding!!.secondSection.titleView.text = getString(StringIds.education_and_work_title)
        // secondSection is the education and work start include.
        CharCounterWatcher(
            binding!!.secondSection.questionEdit,
            binding!!.secondSection.countView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Next Button
        binding!!.headerSection.textView.text = "${getString(StringIds.next)} (2/4)"
        // The step marker is appended to the localized next string, so a next string of "Next"
        // gives "Next (2/4)".
        AppHelper.setOnClickAction(binding!!.headerSection.textView, AskRektifikasyon2ClickHandler(this, 0))

        // Restore saved data from ViewModel
        with(getAskRalterexViewModel()) {
            // Each field is refilled from the view model property for the same question, so this
            // mapping has to agree with the one made in inflateBinding.
            binding!!.firstSection.questionEdit.setText(childrenBirthDates)
            binding!!.thirdSection.questionEdit.setText(familyDeathDetails)
            binding!!.fourthSection.questionEdit.setText(importantCountryVisits)
            binding!!.secondSection.questionEdit.setText(educationAndWorkStart)
        }
    }


    /**
     * Returns the view's text, or "-" when that text is null or empty. Whitespace-only text is
     * returned unchanged.
     */
    fun textOrDash(view: TextView): String = view.text?.toString()?.takeIf { it.isNotEmpty() } ?: "-"
    override fun onSearchItemSelected(item: SearchItemData) {}

}
