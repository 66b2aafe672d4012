/*
 * Shows a date picker and reports the chosen date to the listener given in the constructor as a
 * day/month/year string, then closes. The initial date comes from the "year", "month" and "day"
 * arguments, and no date later than one year from today can be picked.
 */
package app.ui.citysearch

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import util.DigitUtils
import java.util.Calendar

class DatePickerFragment(private val listener: DateSelectionListener? = null) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val dateOfBirth = c.run { add(Calendar.YEAR, +1); this }
        // getInt gives 0 for a missing key, so 1990, 0 and 1 are used only when there are no
        // arguments at all.
        val year = arguments?.getInt("year") ?: 1990
        val month = arguments?.getInt("month") ?: 0
        val day = arguments?.getInt("day") ?: 1
        return DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
            this,
            year, month, day
        ).apply {
            // Latest selectable date is one year from today
            this.datePicker.maxDate = dateOfBirth.timeInMillis
        }
    }


    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is 0-based, so March arrives as 2 and becomes "03".
        val selectedMonth = (month + 1).toString().padStart(2, '0')
        val selectedDay = dayOfMonth.toString().padStart(2, '0')
        // Day and year pass through normalizeDigits but the padded month does not; day 7 with
        // month index 0 yields 07/01/ followed by the year.
        val month = DigitUtils.normalizeDigits(selectedDay) + "/" + selectedMonth + "/" + DigitUtils.normalizeDigits(year.toString())
        listener?.onDateSelected(month)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


}
