package app.calendar

import com.ellano.app.model.calendarData.moon.MoonPhasesEntityList
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel
import network.HttpMethod
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

// Posts the given parameters for the moon phases and returns the repository's result.
internal fun CalendarViewModel.loadMoonPhases(map: HashMap<String, Any>): suspend CoroutineScope.() -> Any? = {
    repository.request(repository.remoteRepository, HttpMethod.POST,
        "/api/calendar/get-moon-phases", MoonPhasesEntityList::class.java, map)
}
