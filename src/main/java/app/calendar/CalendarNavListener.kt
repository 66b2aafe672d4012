/*
 * Dispatches one callback by kind. Kind 0 renders the given state in the fragment, 1 moves the
 * calendar to the next month, and any other value moves it to the previous month; each month move
 * then refreshes data and logs a change_calendar analytics event.
 */
package app.calendar

import kotlin.Pair
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CalendarNavListener(
    val fragment: CalendarFragment,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The cast throws ClassCastException unless the argument is a BaseState.
        0 -> { fragment.renderState(p1 as BaseState); Unit }
        1 -> fragment.let { f ->
            f.calendarViewModel.navigateMonth(CalendarNavigation.NEXT_MONTH)
            f.refreshData()
            f.firebaseAnalytics.logEventWithParam("change_calendar", Pair("content_name", "Next Month"))
            Unit
        }
        else -> fragment.let { f ->
            f.calendarViewModel.navigateMonth(CalendarNavigation.PREVIOUS_MONTH)
            f.refreshData()
            f.firebaseAnalytics.logEventWithParam("change_calendar", Pair("content_name", "Previous Month"))
            Unit
        }
    }

}
