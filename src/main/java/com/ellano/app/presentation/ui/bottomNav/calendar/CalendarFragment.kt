package com.ellano.app.presentation.ui.bottomNav.calendar

import calendar.BaseCalendarFragment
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
import app.ui.binding2.NestedRecyclerBinding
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
    private val screenName: String = "calendar"
) : BaseCalendarFragment<NestedRecyclerBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NestedRecyclerBinding {
        return NestedRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {

        bindHeader(binding.topbarInclude)

        // Сетапим шапку с днями недели (Пн, Вт, Ср...)
        val weekStart = viewModel.selectedDate.with(
            TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek)
        )
        // Names start at the locale's first weekday, so the header columns line up with the offset
        // used when the grid is built.
        val dayNamesList = (0L until 7).map {
            weekStart.plusDays(it).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }.toMutableList()
        binding.pickerSection.dayRecyclerView.adapter = DayNameAdapter(dayNamesList)

        with(viewModel) {
            // needsRefresh is cleared before the cached state is rendered, so renderState below
            // still rebuilds the category list.
            if (needsRefresh) {
                refreshData()
                needsRefresh = false
            }
            // Проверяем, нет ли уже закэшированных данных во VM
            val cachedState = cacheLiveData.value
            // With no cached state, data is requested through the pending navigation. If that is
            // NONE, nothing is requested.
            if (cachedState == null) {
                refreshData()
            } else {
                renderState(cachedState)
            }
        }

        // Слушаем изменения UI состояния
        viewModel.state2.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }

        // Обработка нажатий навигации
        AppHelper.setOnClickAction(binding.pickerSection.monthPrevBtn) {
            viewModel.navigateMonth(CalendarNavigation.PREVIOUS_MONTH)
        }
        AppHelper.setOnClickAction(binding.pickerSection.monthNextBtn) {
            viewModel.navigateMonth(CalendarNavigation.NEXT_MONTH)
        }

        setInfoItems(
            true,
            false
        )
    }

    fun refreshData() {
        // A NONE navigation is a no-op, so this only reloads while a month shift is pending.
        viewModel.navigateMonth(viewModel.navigation)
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
        binding.secondaryList.adapter = CalendarInfoAdapter(items, this)
    }

    // Адаптеры, инициализируются при рендере стейта
    private lateinit var calendarMenuAdapter: CalendarCategoryAdapter
    private lateinit var calendarAdapter: CalendarDayAdapter

    private fun renderState(state: BaseState) {
        when (state) {
            is CalendarSuccessState -> {
                showLoading(false)

                val unified = state.unifiedData
                val days = unified.days
                // An empty month returns before the title, grid and navigation reset, so the
                // previous grid stays shown and navigation keeps its value.
                viewModel.isEmpty = days.isEmpty()

                if (viewModel.isEmpty) {
                    return
                }

                // Обновляем заголовок с месяцем
                binding.pickerSection.monthYearText.text = viewModel.selectedDate.format(
                    DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
                )

                // === Логика построения сетки календаря ===
                // Нам нужно понять, в какой день недели начинается месяц, чтобы добавить пустые ячейки
                val date = viewModel.selectedDate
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

                val cells = mutableListOf<CalendarCellVo>()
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
                binding.pickerSection.calendarRecyclerView.adapter = calendarAdapter

                // Обновляем список категорий
                val categories = unified.categories
                // The category list is rebuilt only when no refresh is pending.
                if (!viewModel.needsRefresh) {
                    // Передаем фрагмент (this) в адаптер
                    calendarMenuAdapter = CalendarCategoryAdapter(categories, this)
                    binding.primaryList.adapter = calendarMenuAdapter
                }

                // Reset so a later refreshData does not shift the month a second time.
                viewModel.navigation = CalendarNavigation.NONE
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

    override fun getScreenName(): String {
        return screenName
    }
}
