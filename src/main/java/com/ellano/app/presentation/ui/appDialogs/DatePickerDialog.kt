/*
 * Shows the system date picker opened on today, with the latest selectable date one year ahead. It
 * passes the chosen date to the listener as a zero-padded day/month/year string and then closes.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerDialog(private val listener: OnDateSelectedListener? = null) : DialogFragment(),
    android.app.DatePickerDialog.OnDateSetListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The calendar is moved forward only after today's fields are read, so the picker opens on
        // today while maxDate becomes today plus one year. No minimum date is set.
        calendar.add(Calendar.YEAR, 1)
        val datePickerDialog = android.app.DatePickerDialog(requireContext(), this, year, month, day)
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The month arrives zero-based, hence month + 1. For example, day 5 and month 0 give
        // "05/01/" followed by the unpadded year.
        val formattedDate = "${
            day.toString().padStart(2, '0')
        }/${(month + 1).toString().padStart(2, '0')}/$year"
        listener?.onDateListener(formattedDate)
        dismiss()
    }

    fun interface OnDateSelectedListener {
        fun onDateListener(data: String)
    }
}
