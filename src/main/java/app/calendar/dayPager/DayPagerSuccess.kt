/*
 * Carries the successful day pager state: the day list, the selected index, and the selected day's
 * title, moon photo URL, phase text, sign info and content. Equality and hashing cover all seven
 * fields, so two states built from equal data compare equal.
 */
package app.calendar.dayPager

import com.ellano.app.model.calendarData.CalendarContentVo
import com.ellano.app.model.calendarData.MoonSignInfoVo

class DayPagerSuccess(val dayPagerItems: List<DayPagerItem>, val selectedPosition: Int, val selectedDayTitle: String,
                      val selectedDayMoonPhotoUrl: String?, val selectedDayMoonPhaseText: String, val selectedDayMoonSignInfo: MoonSignInfoVo?, 
                      contentForSelectedDay: ArrayList<CalendarContentVo>) : DayPagerState(){
    /**
     * The constructor's ArrayList is exposed only as a read-only List type, but it is the same
     * object, so later changes the caller makes to that ArrayList still show here.
     */
    val contentForSelectedDay: List<CalendarContentVo> = contentForSelectedDay

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayPagerSuccess) return false
        if (dayPagerItems != other.dayPagerItems) return false
        if (selectedPosition != other.selectedPosition) return false
        if (selectedDayTitle != other.selectedDayTitle) return false
        if (selectedDayMoonPhotoUrl != other.selectedDayMoonPhotoUrl) return false
        if (selectedDayMoonPhaseText != other.selectedDayMoonPhaseText) return false
        if (selectedDayMoonSignInfo != other.selectedDayMoonSignInfo) return false
        if (contentForSelectedDay != other.contentForSelectedDay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayPagerItems.hashCode()
        // The Int position is added as is, and the nullable fields below count as 0 when null.
        result = 31 * result + selectedPosition
        result = 31 * result + selectedDayTitle.hashCode()
        result = 31 * result + (selectedDayMoonPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + selectedDayMoonPhaseText.hashCode()
        result = 31 * result + (selectedDayMoonSignInfo?.hashCode() ?: 0)
        result = 31 * result + contentForSelectedDay.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(dayPagerItems=$dayPagerItems, selectedPosition=$selectedPosition, selectedDayTitle=$selectedDayTitle, " +
                "selectedDayMoonPhotoUrl=$selectedDayMoonPhotoUrl, selectedDayMoonPhaseText=$selectedDayMoonPhaseText, " +
                "selectedDayMoonSignInfo=$selectedDayMoonSignInfo, contentForSelectedDay=$contentForSelectedDay)"
    }
}
