package app.ui.citysearch

/** Takes the time picked in TimePickerFragment: its values, then its text in the device's format. */
interface TimeSelectionListener {
    fun onTimePicked(minute: Int, hour: Int)

    fun onTimeSelected(time: String)
}
