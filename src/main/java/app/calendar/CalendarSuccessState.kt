/*
 * Wraps loaded unified calendar data as a state that prints as Success.
 */
package app.calendar

import com.ellano.app.model.calendarData.UnifiedCalendarDataVo

data class CalendarSuccessState(val unifiedData: UnifiedCalendarDataVo) : BaseState() {
    override fun toString(): String = "Success(unifiedData=$unifiedData)"
}
