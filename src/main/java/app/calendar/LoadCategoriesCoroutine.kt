package app.calendar

import com.ellano.app.model.calendarData.categories.CalendarCategoryListEntity
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel
import network.HttpMethod
import kotlinx.coroutines.CoroutineScope
// Requests the calendar categories and returns the repository's result.
internal val CalendarViewModel.loadCategories: suspend CoroutineScope.() -> Any? get() = {
    repository.request(repository.remoteRepository, HttpMethod.GET,
        "/api/calendar/get-categories", CalendarCategoryListEntity::class.java)
}
