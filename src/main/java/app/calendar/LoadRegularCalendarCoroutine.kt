package app.calendar

import com.ellano.app.model.calendarData.regularContent.CalendarRegularEntity
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel
import network.HttpMethod
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

// Posts the given parameters for the regular calendar and returns the repository's result.
internal fun CalendarViewModel.loadRegularCalendar(map: HashMap<String, Any>): suspend CoroutineScope.() -> Any? = {
        repository.request(repository.remoteRepository, HttpMethod.POST,
        "/api/calendar/get-regular", CalendarRegularEntity::class.java, map)
}
