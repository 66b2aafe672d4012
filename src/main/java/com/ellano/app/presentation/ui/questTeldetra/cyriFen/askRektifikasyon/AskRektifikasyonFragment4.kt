package com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.ui.binding2.NestedTripleBinding
import app.ui.binding2.ToolbarBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.enumData.QuestionType
import app.ui.contract.ViewProvider
import app.input.CharCounterWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.binding.LayoutViewBinding
import app.ui.rektifikasyon.AskRektifikasyon4ClickHandler
import rektifikasyon.BaseAskFragment4
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import sections.QuestionSectionBinding
import views.ViewFinder

/**
 * Final page of the rectification flow. It has three questions and a select button in place of a
 * next button.
 */
@AndroidEntryPoint
class AskRektifikasyonFragment4(
    private val screenName: String = "ask_rectification"
) : BaseAskFragment4<NestedTripleBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val view = inflater.inflate(LayoutResources.fragment_rektifikasyon_ask4, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ResourceIds.include_health_issues_dates
        // Lookup order differs from pages 2 and 3: the questions come first, then select_button.
        // `id` still names whichever lookup failed.
        val healthIssuesDates = ViewFinder.findView(id, view)
        if (healthIssuesDates != null) {
            val firstSection = QuestionSectionBinding.bindQuestionView(healthIssuesDates)
            id = ResourceIds.include_life_turning_points
            val lifeTurningPoints = ViewFinder.findView(id, view)
            if (lifeTurningPoints != null) {
                val secondSection = QuestionSectionBinding.bindQuestionView(lifeTurningPoints)
                id = ResourceIds.include_significant_life_changes
                val significantLifeChanges = ViewFinder.findView(id, view)
                if (significantLifeChanges != null) {
                    val thirdSection = QuestionSectionBinding.bindQuestionView(significantLifeChanges)
                    id = ResourceIds.select_button
                    val selectButton = ViewFinder.findView(id, view)
                    if (selectButton != null) {
                        val headerSection = LayoutViewBinding.bind(selectButton)
                        id = ResourceIds.space
                        if ((ViewFinder.findView(id, view) as Space?) != null) {
                            id = ResourceIds.toolbar
                            val toolbar = ViewFinder.findView(id, view)
                            if (toolbar != null) {
                                val cueContent = ToolbarBinding.bindBackTitle(toolbar)
                                // The argument order is first, second, third, header, cueContent.
                                // This differs from the binding classes of pages 2 and 3, which
                                // take the header first.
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // subjectId is passed both as the teldetra id for the purchase selection and to
        // loadSubject below.
        val teldetraId = askViewModel().subjectId

        setPurchaseSelection(askViewModel().selectedPurchaseType, teldetraId)
        // Analytics is recorded every time setupViews runs, so every time this page's view is
        // recreated. It is tagged with the rectification question type and the current user id.
        analytics().track(
            QuestionType.Rektifikasyon.type,
            hostActivity().viewModel().userId()
        )
        loadSubject(askViewModel().subjectId)

        // Dynamic text with parameter
        binding.headerSection.textView.text =
            getString(StringIds.ask_question_format, askViewModel().teldetraName)

        // Cue Content
        binding.cueContent.title.text = getString(StringIds.ask_rektifikasyon)
        // On this page, clickType 2 is back, 1 is the select button and 3 is the state observer.
        // These differ from the numbers used on pages 2 and 3.
        AppHelper.setOnClickActions(
            binding.cueContent.imgViewBack,
            AskRektifikasyon4ClickHandler(this, clickType = 2)
        )

        // First Question - Health Issues Dates
        (binding.firstSection.tertiary as TextView).text = getString(StringIds.health_issues_dates_title)
        // All three questions share the 100-character limit.
        CharCounterWatcher(
            binding.firstSection.secondary as EditText,
            binding.firstSection.quaternary as TextView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Second Question - Life Turning Points
        (binding.secondSection.tertiary as TextView).text = getString(StringIds.life_turning_points_title)
        CharCounterWatcher(
            binding.secondSection.secondary as EditText,
            binding.secondSection.quaternary as TextView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Third Question - Significant Life Changes
        (binding.thirdSection.tertiary as TextView).text = getString(StringIds.significant_life_changes_title)
        CharCounterWatcher(
            binding.thirdSection.secondary as EditText,
            binding.thirdSection.quaternary as TextView,
            requireContext(),
            maxLength = 100
        ).attach()

        // Select Button
        AppHelper.setOnClickActions(
            binding.headerSection.textView,
            AskRektifikasyon4ClickHandler(this, clickType = 1)
        )

        // Restore saved data from ViewModel
        with(askViewModel()) {
            (binding.firstSection.secondary as EditText).setText(healthIssuesDates)
            (binding.secondSection.secondary as EditText).setText(lifeTurningPoints)
            (binding.thirdSection.secondary as EditText).setText(significantLifeChanges)
        }

        // The observer is tied to viewLifecycleOwner, so it is removed when this view is destroyed
        // and added again on the next setupViews. As a LiveData observer, it also receives the
        // state value already held when it becomes active.
        hostActivity().viewModel().cyriFenState.observe(
            viewLifecycleOwner,
            Observer(AskRektifikasyon4ClickHandler(this, clickType = 3))
        )

    }



    override fun onSearchItemSelected(item: SearchItemData) {}
    override fun getScreenName(): String = screenName

    /**
     * A null or empty field gives "-". For example, "" gives "-", and " " is returned as " ".
     */
    fun textOrDash(view: TextView): String = view.text?.toString()?.takeIf { it.isNotEmpty() } ?: "-"

}
