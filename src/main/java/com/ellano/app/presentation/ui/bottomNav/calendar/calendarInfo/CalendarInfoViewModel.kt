package com.ellano.app.presentation.ui.bottomNav.calendar.calendarInfo

import com.ellano.app.presentation.viewModel.BaseViewModel
import com.microsoft.clarity.s8.b

class CalendarInfoViewModel : BaseViewModel() {

    /**
     * A null date is replaced by a fixed fallback string before being passed on.
     */
    fun convertDate(calendarSelectDate: String?) = b.b(
        calendarSelectDate ?: "01/01/2023",
        "yyyy-MM-dd'T'HH:mm",
        "dd MMMM yyyy"
    )
}
