/*
 * Shows a time picker and reports the chosen time to the listener given in the constructor, then
 * closes. The time goes out first as minute and hour numbers and then as a string from
 * DateUtils.formatTime. The clock follows the device's 12- or 24-hour setting, and an instance the
 * system recreates without a listener dismisses itself in onCreate.
 */
package app.ui.citysearch

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import app.helpers.DateUtils
import util.DigitUtils
import java.util.Calendar

class TimePickerFragment(
    private val listener: TimeSelectionListener? = null
) : DialogFragment(),
    TimePickerDialog.OnTimeSetListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar: Calendar = Calendar.getInstance()
        val is24HourFormat = DateFormat.is24HourFormat(context)
        // TimePickerDialog takes the hour of day (0-23) in both display formats
        val hour = arguments?.getInt("hour") ?: calendar.get(Calendar.HOUR_OF_DAY)
        val minute = arguments?.getInt("minute") ?: calendar.get(Calendar.MINUTE)

        // Set default values in pick
        return TimePickerDialog(
            requireActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar , this, hour, minute ,
            is24HourFormat
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    override fun onTimeSet(p0: TimePicker?, hour: Int, min: Int) {
        val calendar: Calendar = Calendar.getInstance()
        val tscTime: String = DateUtils.formatTime(calendar, hour, min, requireContext())
        val minute = DigitUtils.normalizeDigits(min.toString()).toInt()
        val hoursOfDay = DigitUtils.normalizeDigits(hour.toString()).toInt()
        // onTimeSelected takes the minute first and the hour second.
        listener?.onTimeSelected(minute, hoursOfDay)
        listener?.onTimeFormatted(tscTime)
        dismiss()
    }

}
