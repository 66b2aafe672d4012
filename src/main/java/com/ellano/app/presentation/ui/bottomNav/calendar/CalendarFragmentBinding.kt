/*
 * Shows a monthly calendar screen that fetches month data through an activity-scoped view model
 * and renders it once a Success state arrives. initView sets the selected month, builds the
 * day-name row and registers observers and click handlers; it then either replays the cached state
 * or asks the view model for fresh data. Every fetch covers the first to last day of
 * selectedDate's month, and results return through the LiveData observer into initSetData. Menu,
 * month-button and day clicks update the view model's fields before the next fetch, so those
 * fields decide what the next Success state draws.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentCalendarBinding
import com.ellano.app.model.calendarData.Category
import com.ellano.app.model.calendarData.Content
import com.ellano.app.model.calendarData.MoonPhase
import com.ellano.app.presentation.ui.bottomNav.calendar.adapter.CalendarInfoAdapter
import com.ellano.app.presentation.ui.bottomNav.calendar.adapter.CalendarMenuAdapter
import com.ellano.app.presentation.ui.bottomNav.calendar.adapter.CalendarViewAdapter
import com.ellano.app.presentation.ui.bottomNav.calendar.adapter.DayAdapter
import com.microsoft.clarity.analytics.AnalyticsHelper
import com.microsoft.clarity.date.getCurrentMonthStartEnd
import com.microsoft.clarity.date.getDayNames
import com.microsoft.clarity.date.getMonthDates
import com.microsoft.clarity.date.getMonthYearTitle
import com.microsoft.clarity.model.DayInfo
import com.microsoft.clarity.model.InfoItem
import com.microsoft.clarity.model.InfoType
import com.microsoft.clarity.ui.ViewClickHelper
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

/**
 * Acts as the click listener for all three adapters it creates, so each adapter receives this
 * fragment instead of its own callback object.
 */
@AndroidEntryPoint
class CalendarFragmentBinding(private val screenName: String = "calendar") :
    Hilt_CalendarFragmentBinding<FragmentCalendarBinding>(),
    CalendarMenuAdapter.OnMenuItemClickListener,
    CalendarViewAdapter.OnItemClickListener,
    CalendarInfoAdapter.OnClickInfoListener {

    /**
     * Scoped to the activity, so selectedDate, categoryId, isMenuFlag and the last calendarData
     * outlive this fragment when it is recreated after navigation.
     */
    private val viewModel: CalendarViewModel by activityViewModels()
    private lateinit var selectedDate: LocalDate
    private lateinit var calendarMenuAdapter: CalendarMenuAdapter

    private fun initCalendar() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view registers a fresh observer.
        viewModel.calendarData.observe(viewLifecycleOwner) { state ->
            initSetData(state)
        }
    }

    /**
     * Rebuilds the legend list from scratch on each call, replacing any existing adapter; with
     * further false it holds two entries and with true it holds three.
     */
    private fun initInfoMenu(further: Boolean) {
        val infoItems: MutableList<InfoItem> = mutableListOf(
            InfoItem(
                InfoType.DIFFICULT_DAY,
                getString(R.string.challenging_day),
                "",
                false
            ), InfoItem(InfoType.POSITIVE, getString(R.string.positive), "", false)

        )
        if (further)
            infoItems.add(
                InfoItem(
                    InfoType.EMPTY,
                    getString(R.string.empty),
                    getString(R.string.empty_desc),
                    true
                )
            )
        binding.recyclerViewInfo.adapter = CalendarInfoAdapter(infoItems, this)
    }

    private fun initMenuAdapter(categories: List<Category>) {
        // isMenuFlag is true right after a menu pick, so the Success state from that fetch keeps
        // the existing adapter and the highlight set by setCategoryId instead of resetting it.
        if (!viewModel.isMenuFlag) {
            calendarMenuAdapter = CalendarMenuAdapter(categories, this)
            binding.includeCalendarMenu.recyclerViewMenu.adapter = calendarMenuAdapter
        }
    }

    private fun initSetData(state: CalendarUiState) {
        // Success redraws both month grid and menu; Loading only toggles the dialog, and ShowToast
        // leaves the current grid as it is.
        when (state) {
            is CalendarUiState.Success -> {
                setMonthView(state.data.moonPhases, state.data.contents, state.data.dayInfos)
                initMenuAdapter(state.data.categories)
            }
            is CalendarUiState.Loading -> {
                loadingShowDialog(state.isLoading)
            }
            is CalendarUiState.ShowToast -> {
                ViewClickHelper.showToast(requireContext(), state.message)
            }
        }
    }

    private fun nextMonthAction() {
        with(ViewClickHelper) {
            binding.includeCalendar.monthNextBtn.setSafeClickListener {
                // Worked through the guard: from December 2024 the year is still 2024, so the
                // click moves to January 2025, and only later clicks are ignored.
                val plusSelectedDate = selectedDate.plusMonths(1)
                // Moving forward stops once the shown month is past 2024
                if (selectedDate.year > 2024)
                    return@setSafeClickListener
                else
                    selectedDate = plusSelectedDate
                // Written back so a recreated fragment starts on this month rather than the view
                // model's starting value.
                viewModel.selectedDate = selectedDate
                // Passes an empty category list, so month changes fetch without a category id in
                // the request, whatever categoryId holds.
                viewModel.executeService(
                    getCurrentMonthStartEnd(selectedDate).first.toString(),
                    getCurrentMonthStartEnd(selectedDate).second.toString(),
                    arrayListOf()
                )
                firebaseAnalytics.logEvent("change_calendar", "content_name" to "Next Month")

            }
        }
    }

    private fun previousMonthAction() {
        with(ViewClickHelper) {
            binding.includeCalendar.monthPrevBtn.setSafeClickListener {
                // Same pattern mirrored: from January 2024 a click still moves to December 2023,
                // after which the guard returns.
                val minusSelectedDate = selectedDate.minusMonths(1)
                // Moving back stops once the shown month is before 2024
                if (selectedDate.year < 2024)
                    return@setSafeClickListener
                else
                    selectedDate = minusSelectedDate
                viewModel.selectedDate = selectedDate
                viewModel.executeService(
                    getCurrentMonthStartEnd(selectedDate).first.toString(),
                    getCurrentMonthStartEnd(selectedDate).second.toString(),
                    arrayListOf()
                )
                firebaseAnalytics.logEvent("change_calendar", "content_name" to "Previous Month")
            }
        }
    }

    /**
     * Day names are built only here, once per initView, so month changes do not rebuild this row.
     */
    private fun setDayView() {
        binding.includeCalendar.dayRecyclerView.adapter =
            DayAdapter(getDayNames(selectedDate))
    }

    /**
     * Every call replaces the grid adapter, so the grid always shows one month's data mapped
     * against the current selectedDate.
     */
    private fun setMonthView(
        moonPhases: List<MoonPhase>,
        content: List<Content>,
        dayInfos: List<DayInfo>
    ) {
        binding.includeCalendar.monthYearTV.text =
            getMonthYearTitle(selectedDate)
        val dateList = getMonthDates(selectedDate)
        binding.includeCalendar.calendarRecyclerView.adapter =
            CalendarViewAdapter(
                viewModel.mapperDayOfCalendarData(
                    dateList,
                    moonPhases,
                    content,
                    dayInfos
                ).toMutableList(),
                this
            )
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCalendarBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return FragmentCalendarBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initTopBar(binding.topbarInclude)
        initCalendar()
        // Must be set before setDayView and before any Success state reaches setMonthView, because
        // both read it; reading this lateinit earlier throws UninitializedPropertyAccessException.
        // The month last shown is kept on the activity's view model, so cached data matches it.
        selectedDate = viewModel.selectedDate
        setDayView()

        // True when the fragment returns after a menu pick; it refetches the month without a
        // category and clears the flag, so the next Success rebuilds the menu adapter for this new
        // view.
        if (viewModel.isMenuFlag) {
            viewModel.executeService(
                getCurrentMonthStartEnd(selectedDate).first.toString(),
                getCurrentMonthStartEnd(selectedDate).second.toString(),
                arrayListOf()
            )
            viewModel.isMenuFlag = false
        }
        // Cached state is replayed directly unless the shared flag asks for a refresh; otherwise a
        // fetch runs and the flag is cleared so the next visit can reuse the cache.
        if (viewModel.calendarData.value != null && sharedDataViewModel.isCalendarRequest.value != true) {
            initSetData(viewModel.calendarData.value!!)
        } else {
            viewModel.executeService(
                getCurrentMonthStartEnd(selectedDate).first.toString(),
                getCurrentMonthStartEnd(selectedDate).second.toString(),
                arrayListOf()
            )
            sharedDataViewModel.isCalendarRequest.value = false
        }
        previousMonthAction()
        nextMonthAction()
        // The three-item legend matches the first menu position, which onMenuItemClick also treats
        // as the full view.
        initInfoMenu(true)
    }

    override fun onItemClick(position: Int, day: String?) {
        AnalyticsHelper.logEvent(firebaseAnalytics, "view_calendar_day")
        // Null or empty day means the cell has nothing to open, so a short message replaces
        // navigation.
        if (day.isNullOrEmpty()) {
            ViewClickHelper.showMessage(
                requireContext(),
                getString(R.string.non_context),
                Toast.LENGTH_SHORT
            )
        } else {
            // The date goes through the shared view model because the detail screen is opened by
            // destination id with no arguments.
            sharedDataViewModel.setCalendarSelectDate(day)
            findNavController().navigate(R.id.calendarDayDetailFragment)
        }
    }

    override fun onMenuItemClick(id: String, position: Int) {
        // Position 0 gets the three-entry legend; every other position gets only the two entries.
        if (position == 0)
            initInfoMenu(true)
        else
            initInfoMenu(false)
        viewModel.isMenuFlag = true
        viewModel.categoryId = id
        // Safe to reach this lateinit here because this callback only comes from the adapter
        // stored in it.
        calendarMenuAdapter.setCategoryId(position)
        firebaseAnalytics.logEvent("select_calendar_tag", "tag_name" to id)
        // Unlike month changes, this fetch passes the chosen id as the only category.
        viewModel.executeService(
            getCurrentMonthStartEnd(selectedDate).first.toString(),
            getCurrentMonthStartEnd(selectedDate).second.toString(),
            mutableListOf(id)
        )
    }

    /**
     * Shows the tapped legend text next to the icon view, passing two fixed colors from resources.
     */
    override fun onClickInfo(text: String, imgView: View) {
        ViewClickHelper.showInfo(
            requireContext(),
            text, this, imgView, R.color.confetti_blue, R.color.confetti_pink
        )
    }

}
