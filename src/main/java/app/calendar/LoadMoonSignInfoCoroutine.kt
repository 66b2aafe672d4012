package app.calendar

import com.ellano.app.model.calendarData.moon.MoonSignInfoListEntity
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel
import network.HttpMethod
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

// Posts the given parameters for the moon sign info and returns the repository's result.
internal fun CalendarViewModel.loadMoonSignInfo(map: HashMap<String, Any>): suspend CoroutineScope.() -> Any? = {
    repository.request(repository.remoteRepository, HttpMethod.POST,
        "/api/calendar/get-moon-sign-info", MoonSignInfoListEntity::class.java, map)
}
