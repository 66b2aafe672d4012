package app.ui.citysearch

/** Takes the time a TimePickerFragment hands back: the hour and minute, then the shown text. */
interface TimeSelectionListener {
    fun onTimeSelected(minute: Int, hour: Int)
    fun onTimeFormatted(time: String)
}
