package app.calendar

import com.ellano.app.model.calendarData.premiumContent.CalendarPremiumEntity
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel
import network.HttpMethod
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

// Posts the given parameters for the premium calendar and returns the repository's result.
internal fun CalendarViewModel.loadPremiumCalendar(map: HashMap<String, Any>): suspend CoroutineScope.() -> Any? = {
        repository.request(repository.remoteRepository, HttpMethod.POST,
        "/api/calendar/get", CalendarPremiumEntity::class.java, map)
}
