package app.ui.citysearch

/** Takes the time TimePickerFragment hands back: the minute and hour, then the time as shown. */
interface TimeSelectionListener {
    fun onHourMinuteSelected(minute: Int, hour: Int)
    fun onTimeSelected(time: String)
}
