package app.ui.citysearch

/** Takes the date a DatePickerFragment hands back, as day/month/year. */
interface DateSelectionListener {
    fun onDateSelected(birthDate: String)
}
