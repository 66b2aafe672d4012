package com.ellano.app.presentation.ui.bottomNav.calendar

import app.hilt.ui.BaseCalendarFragment
import app.calendar.BaseState
import app.calendar.CalendarErrorState
import app.calendar.CalendarNavigation
import app.calendar.CalendarSuccessState
import app.calendar.DefaultState
import app.calendar.PreviewState
import app.calendar.adapter.CalendarCategoryAdapter
import app.calendar.adapter.CalendarDayAdapter
import app.calendar.adapter.CalendarInfoAdapter
import app.calendar.adapter.DayNameAdapter
import app.resources2.StringIds
import com.ellano.app.databinding.FragmentCalendarBinding
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.ui.dialog.AppHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.model.calendarData.CalendarCellVo
import com.ellano.app.model.calendarData.CalendarInfoData
import com.ellano.app.model.calendarData.CalendarType
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

@AndroidEntryPoint
class CalendarFragment(
    override val screenName: String = "calendar"
) : BaseCalendarFragment<FragmentCalendarBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCalendarBinding {
        return FragmentCalendarBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {

        bindHeader(binding.topbarInclude)

        // Сетапим шапку с днями недели (Пн, Вт, Ср...)
        val weekStart = calendarViewModel.selectedDate.with(
            TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek)
        )
        // Names start at the locale's first weekday, so the header columns line up with the offset
        // used when the grid is built.
        val dayNamesList = (0L until 7).map {
            weekStart.plusDays(it).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }.toCollection(ArrayList())
        binding.includeCalendar.dayRecyclerView.adapter = DayNameAdapter(dayNamesList)

        with(calendarViewModel) {
            // needsRefresh is cleared before the cached state is rendered, so renderState below
            // still rebuilds the category list.
            val refreshed = needsRefresh
            if (needsRefresh) {
                refreshData()
                needsRefresh = false
            }
            // Проверяем, нет ли уже закэшированных данных во VM
            val cachedState = cacheLiveData.value
            // With no cached state, data is requested through the pending navigation; NONE loads
            // the selected month as it stands.
            if (cachedState == null) {
                if (!refreshed) refreshData()
            } else {
                renderState(cachedState as BaseState)
            }
        }

        // Слушаем изменения UI состояния
        calendarViewModel.uiState.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }

        // Обработка нажатий навигации
        AppHelper.setOnClickAction(binding.includeCalendar.monthPrevBtn) {
            calendarViewModel.navigateMonth(CalendarNavigation.PREVIOUS_MONTH)
        }
        AppHelper.setOnClickAction(binding.includeCalendar.monthNextBtn) {
            calendarViewModel.navigateMonth(CalendarNavigation.NEXT_MONTH)
        }

        setInfoItems(
            true,
            false
        )
    }

    fun refreshData() {
        // A NONE navigation reloads the selected month; a pending shift moves it first.
        calendarViewModel.navigateMonth(calendarViewModel.navigation)
    }

    fun setInfoItems(isFree: Boolean, isRecommendation: Boolean) {
        val items = ArrayList<CalendarInfoData>()
        if (isRecommendation) {
            items.add(CalendarInfoData(CalendarType.POSITIVE, getString(StringIds.positive), "", false))
            items.add(CalendarInfoData(CalendarType.DIFFICULT_DAY, getString(StringIds.challenging_day), "", false))
        }
        if (isFree) {
            // Only the EMPTY entry carries a description and a true flag.
            items.add(CalendarInfoData(CalendarType.EMPTY, getString(StringIds.empty), getString(StringIds.empty_desc), true))
            items.add(CalendarInfoData(CalendarType.ECLIPSE, getString(StringIds.eclipse), "", false))
        }
        binding.recyclerViewInfo.adapter = CalendarInfoAdapter(items, this)
    }

    // Адаптеры, инициализируются при рендере стейта
    private lateinit var calendarMenuAdapter: CalendarCategoryAdapter
    private lateinit var calendarAdapter: CalendarDayAdapter

    internal fun renderState(state: BaseState) {
        when (state) {
            is CalendarSuccessState -> {
                showLoading(false)

                val unified = state.unifiedData
                val days = unified.days
                // An empty month still gets its title and a grid of empty cells, and navigation
                // is reset as for any other month.
                calendarViewModel.isEmpty = days.isEmpty()

                // Обновляем заголовок с месяцем
                binding.includeCalendar.monthYearTV.text = calendarViewModel.selectedDate.format(
                    DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
                )

                // === Логика построения сетки календаря ===
                // Нам нужно понять, в какой день недели начинается месяц, чтобы добавить пустые ячейки
                val date = calendarViewModel.selectedDate
                // If several entries share a date, the last one wins.
                val daysMap = days.associateBy { it.date }
                // The offset counts blank cells before day 1. For a Wednesday first day with
                // Monday weeks it is (3 - 1 + 7) % 7 = 2. For a Monday first day with Sunday weeks
                // it is (1 - 7 + 7) % 7 = 1.
                val firstDayOfMonth = date.withDayOfMonth(1)

                // 1=Пн, 7=Вс
                val firstDayOfWeek = java.time.temporal.WeekFields.of(Locale.getDefault()).firstDayOfWeek
                // Смещение до начала нужной недели
                val offset = (firstDayOfMonth.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
                val daysInMonth = date.lengthOfMonth()

                val cells = ArrayList<CalendarCellVo>()
                // Blank cells have no date and no label. They only fill grid positions.
                for (i in 0 until offset) cells.add(CalendarCellVo(null, "", emptyList()))

                // Every day of the month gets a cell, even without data, so the grid always holds
                // offset + lengthOfMonth cells.
                for (day in 1..daysInMonth) {
                    val currentDate = date.withDayOfMonth(day)
                    // Если в мапе нет данных (например пустая ячейка), items = пустой список
                    val items = daysMap[currentDate]?.items ?: emptyList()
                    cells.add(CalendarCellVo(currentDate, day.toString(), items))
                }

                calendarAdapter = CalendarDayAdapter(cells, this)
                binding.includeCalendar.calendarRecyclerView.adapter = calendarAdapter

                // Обновляем список категорий
                val categories = unified.categories
                // The category list is rebuilt only when no refresh is pending.
                if (!calendarViewModel.needsRefresh) {
                    // Передаем фрагмент (this) в адаптер
                    calendarMenuAdapter = CalendarCategoryAdapter(categories, this)
                    binding.includeCalendarMenu.recyclerViewMenu.adapter = calendarMenuAdapter
                }

                // Reset so a later refreshData does not shift the month a second time.
                calendarViewModel.navigation = CalendarNavigation.NONE
            }

            is DefaultState -> {
                showLoading(true)
            }

            is CalendarErrorState -> {
                showLoading(false)
                // Observed with viewLifecycleOwner, so this only runs while the view exists.
                AppHelper.showToast(requireContext(), state.message)
            }

            is PreviewState -> {
                showLoading(false)
            }

            else -> {
                // Остальные состояния не обрабатываем
            }
        }
    }

    /** A day cell was tapped: its date becomes the selected date and the day list opens. */
    fun openFooterTab(position: Int, item: CalendarCellVo) {
        val date = item.date
        if (date == null) {
            AppHelper.showToast(requireContext(), getString(StringIds.non_context))
            return
        }
        calendarViewModel.selectedDate = date
        firebaseAnalytics.logEventWithParam("select_calendar_day", "position" to position)
        findNavController().navigate(ResourceIds.action_calendar_calendar_list)
    }

    /** A category was chosen: the month grid marks the days of that category. */
    fun getAllDatesForCurrentMonth(categoryId: String) {
        firebaseAnalytics.logEventWithParam("select_calendar_tag", "tag_name" to categoryId)
        calendarAdapter.selectedCategoryId = categoryId.toInt()
        calendarAdapter.notifyDataSetChanged()
        setInfoItems(true, true)
    }

    /** The info icon of a legend row shows that row's description. */
    fun showEclipseInfo(item: CalendarInfoData) {
        AppHelper.showToast(requireContext(), item.description)
    }
}
