package com.ellano.app.presentation.ui.bottomNav.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.BaseState
import app.calendar.CalendarNavigation
import app.calendar.DefaultState
import app.calendar.LoadCalendarDataAction
import app.calendar.PreviewState
import app.config.DiscoveryStateHolder
import com.ellano.app.model.calendarData.CalendarDataMerger
import com.ellano.app.model.mapper.calendar.MoonPhasesMapper
import com.ellano.app.model.mapper.calendar.MoonSignInfoMapper
import com.ellano.app.model.mapper.calendar.VoidMoonMapper
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.CalendarApiClient
import java.time.LocalDate

@HiltViewModel
class CalendarViewModel @Inject constructor(
    val repository: CalendarApiClient,
    val cacheManager: DiscoveryStateHolder,
) : BaseViewModel() {

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    // === Маперы ===
    internal val moonSignInfoMapper = MoonSignInfoMapper()
    internal val voidMoonMapper = VoidMoonMapper()
    internal val moonPhasesMapper = MoonPhasesMapper()
    internal val calendarDataMerger = CalendarDataMerger()

    val cacheLiveData = cacheManager.calendarState

    // === UI State ===
    var isEmpty = false // Флаг пустоты
    var needsRefresh = false // Флаг необходимости обновить UI
    var selectedDate: LocalDate = LocalDate.now()
    var navigation: CalendarNavigation = CalendarNavigation.NONE

    // Set when the header's birth-chart entry asks for the natal chart; cleared once it is shown.
    var showNatalChart = false
    fun onNatalChartShown() { showNatalChart = false }

    // Флаг, чтобы не запускать загрузку повторно
    internal var loadStarted = false

    // LiveData для UI
    internal val stateLiveData = MutableLiveData<BaseState>().apply { value = PreviewState.INSTANCE }
    val uiState: LiveData<BaseState> = stateLiveData

    // Загрузка данных
    fun loadData() {
        // Only the first call per ViewModel starts a load. Later calls, including those from
        // navigateMonth, return here.
        if (loadStarted) {
            return
        }
        loadStarted = true

        // postValue delivers DefaultState on the main thread, which shows the loading indicator.
        stateLiveData.postValue(DefaultState.INSTANCE)

        viewModelScope.launch {
            val action = LoadCalendarDataAction(this@CalendarViewModel)
            action(this)
        }
    }

    // Навигация по месяцам
    fun navigateMonth(navigation: CalendarNavigation) {
        // NONE leaves the date unchanged and loads the selected month as it stands: the first
        // load of the tab comes this way.
        if (navigation == CalendarNavigation.NONE) {
            loadData()
            return
        }

        // Сдвигаем дату
        val newDate = when (navigation) {
            // Any value other than PREVIOUS_MONTH moves forward. Month arithmetic clamps the day,
            // so 31 Jan plus one month gives the last day of February.
            CalendarNavigation.PREVIOUS_MONTH -> selectedDate.minusMonths(1)
            else -> selectedDate.plusMonths(1)
        }
        selectedDate = newDate

        // Перезапускаем загрузку для новой даты
        loadData()
    }
}
