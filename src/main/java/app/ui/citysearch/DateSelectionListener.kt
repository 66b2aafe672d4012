package app.ui.citysearch

/** Takes the date picked in DatePickerFragment, as day/month/year ("05/03/1990"). */
interface DateSelectionListener {
    fun onDateSelected(date: String)
}
