package com.ellano.app.presentation.ui.bottomNav.calendar.calendarInfo

import com.ellano.app.presentation.viewModel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarInfoViewModel : BaseViewModel() {

    /**
     * A null date is replaced by a fixed fallback string before being passed on. The date is read
     * as "yyyy-MM-dd'T'HH:mm" and written as "dd MMMM yyyy"; a text that does not follow the input
     * pattern is shown as it stands.
     */
    fun convertDate(calendarSelectDate: String?): String {
        val date = calendarSelectDate ?: "01/01/2023"
        val parsed = runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).parse(date)
        }.getOrNull() ?: return date
        return SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(parsed)
    }
}
