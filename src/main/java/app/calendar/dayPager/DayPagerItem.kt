/*
 * Holds one day in the pager: its date, display text and optional photo URL. Two items are equal
 * only when all three fields match, and the hash combines the same fields with factor 31, with a
 * null URL counting as 0.
 */
package app.calendar.dayPager

import java.time.LocalDate

class DayPagerItem(val date: LocalDate, val displayDate: String, val photoUrl: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayPagerItem) return false
        if (date != other.date) return false
        if (displayDate != other.displayDate) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + displayDate.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DayPagerItem(date=$date, displayDate=$displayDate, photoUrl=$photoUrl)"
    }
}
