/*
 * Shows the content list for the calendar day held in the shared view model, grouped by category.
 * initView asks the view model for data from the selected date to the day after it, then sets up
 * the toolbar and observes the result. Each result rebuilds categoryMap, and the adapter shows the
 * first content of each category. The toolbar arrows move the date, fetch again and write the new
 * date back to the shared view model. A click passes the whole map to the detail screen, while a
 * null content opens the paywall.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentCalendarDetailListBinding
import com.ellano.app.model.calendarData.CategoryContentEntry
import com.ellano.app.model.calendarData.Content
import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.adapter.CalendarListAdapter
import app.ui.dialog.AppHelper

class CalendarDetailListFragmentBinding(
    override val screenName: String = "calendar_list_detail"
) :
    Hilt_CalendarDetailListFragmentBinding<FragmentCalendarDetailListBinding>(),
    CalendarListAdapter.OnCalendarDetailClickListener {

    private val viewModel: CalendarDetailListViewModel by viewModels()
    /**
     * Keeps the last grouping so that onCalendarDetailClick can send every category's list, not
     * only the row that was tapped.
     */
    private var categoryMap: Map<Int, List<Content>> = emptyMap()

    private fun initToolbar() {
        binding.includeToolbar.apply {
            AppHelper.setOnClickAction(imgViewClose) {
                findNavController().popBackStack()
            }
            // Both arrow listeners capture this one var, so each tap moves the date on from where
            // the last tap left it.
            var date = sharedDataViewModel.getCalendarSelectDate()
            // With no stored date the arrows get no listeners and the title stays unset, but the
            // close button still works.
            if (date.isNullOrEmpty()) return
            txtViewTitle.text = viewModel.convertDate(date)
            imgViewLeft.setOnClickListener {
                date = viewModel.prevDate(date)
                viewModel.executeService(date, viewModel.nextDate(date), arrayListOf())
                txtViewTitle.text = viewModel.convertDate(date)
                sharedDataViewModel.setCalendarSelectDate(date)
            }
            imgViewRight.setOnClickListener {
                date = viewModel.nextDate(date)
                viewModel.executeService(date, viewModel.nextDate(date), arrayListOf())
                txtViewTitle.text = viewModel.convertDate(date)
                sharedDataViewModel.setCalendarSelectDate(date)
            }
        }
    }

    override fun initView() {
        // Asks for the range from the stored date to the next date, the same range the arrows use.
        viewModel.executeService(
            sharedDataViewModel.getCalendarSelectDate(),
            viewModel.nextDate(sharedDataViewModel.getCalendarSelectDate()),
            arrayListOf()
        )
        initToolbar()
        firebaseAnalytics.f("view_calendar_day_list")
        viewModel.getCalendarDataList().observe(viewLifecycleOwner) { calendarDataList ->
            if (calendarDataList.isNotEmpty()) {
                // category별로 content를 그룹화
                categoryMap = calendarDataList
                    .flatMap { content -> content.categories!!.map { category -> Pair(category.categoryId!!, content) } }
                    .groupBy({ it.first }, { it.second })
                // Insertion order is kept. If content A has categories 1 and 2 and B has category
                // 1, the map is {1: [A, B], 2: [A]} and the adapter shows [A, A]. An empty result
                // changes neither the map nor the adapter.
                val firstContentPerCategory = categoryMap.values
                    .mapNotNull { it.firstOrNull() }
                binding.recyclerViewList.adapter =
                    CalendarListAdapter(
                        firstContentPerCategory.toList(),
                        sharedDataViewModel.getUserIsPremium(),
                        this
                    )
            }
        }
    }

    override fun onCalendarDetailClick(position: Int, content: Content?) {
        content?.let {
            firebaseAnalytics.e(
                "select_calendar_day_content",
                mapOf("content_id" to it.contentId, "content_name" to it.text, "index" to position)
            )
            // Map<Int, List<Content>>를 List<CategoryContentEntry>로 변환
            val categoryContentList = categoryMap.map {
                CategoryContentEntry(it.key, it.value)
            }
            // Uses the id of the content's first category, or 0 if it has none, and sends it under
            // the key contentId.
            val categoryId = content.categories?.get(0)?.categoryId ?: 0
            findNavController().navigate(
                R.id.horoscope_detail_fragment,
                bundleOf("content" to categoryContentList, "contentId" to categoryId)
            )
        } ?: kotlin.run {
            // Reached only when the adapter reports a null content.
            AppHelper.navigateToPaywall(findNavController(), getPremiumName("calendar"))
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCalendarDetailListBinding.inflate(inflater, container, false)
}
