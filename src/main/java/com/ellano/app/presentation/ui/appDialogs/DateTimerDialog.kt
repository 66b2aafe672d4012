/*
 * Shows a Holo-styled system time picker that starts at the current time in the device's 12- or
 * 24-hour setting. When a time is picked, it tells the listener the zero-padded hour and minute
 * strings, then a display string in the same format, and closes.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DateTimerDialog(private val listener: OnTimeSelectedListener? = null) : DialogFragment(),
    TimePickerDialog.OnTimeSetListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // is24hr is checked again in onTimeSet, so the label follows the device setting at the
        // moment a time is picked.
        val is24hr = DateFormat.is24HourFormat(context)
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        return TimePickerDialog(
            requireActivity(),
            android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
            this,
            hour,
            minute,
            is24hr
        )
    }

    override fun onStart() {
        super.onStart()
        // Clears the window background once the dialog is started, so only the picker's own frame
        // is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // A fresh Calendar is set to the picked time only to get the 12-hour fields, and its date
        // part is not used.
        val c: Calendar = Calendar.getInstance()
        val is24hr = DateFormat.is24HourFormat(context)
        c[Calendar.HOUR_OF_DAY] = hourOfDay
        c[Calendar.MINUTE] = minute
        val strHour = hourOfDay.toString().padStart(2, '0')
        val strMinute = minute.toString().padStart(2, '0')
        val timeString: String = if (is24hr) {
            "$strHour:$strMinute"
        } else {

            // For example, hourOfDay 0 gives HOUR 0, shown as "12:mm AM", and hourOfDay 13 with
            // minute 5 gives "01:05 PM".
            val amPm = if (c[Calendar.AM_PM] == 0) "AM" else "PM"
            "${
                (if (c[Calendar.HOUR] == 0) 12 else c[Calendar.HOUR]).toString().padStart(2, '0')
            }:$strMinute $amPm"
        }

        // The minute goes first, then the hour, and strHour is always the zero-padded 24-hour
        // value whatever the display format, so 13 is passed as "13".
        listener?.onTimeSelectListener(strMinute, strHour)
        listener?.onTimeTextListener(timeString)
        dismiss()
    }

    interface OnTimeSelectedListener {
        fun onTimeSelectListener(minute: String, hour: String)
        fun onTimeTextListener(data: String)
    }
}
