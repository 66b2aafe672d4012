package app.ui.citysearch

/** Takes the date DatePickerFragment hands back, as day/month/year. */
interface DateSelectionListener {
    fun onDateSelected(date: String)
}
