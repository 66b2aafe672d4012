package app.ui.dialog

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatDialog

/**
 * A custom OnItemClickListener for handling item clicks in a bottom sheet dialog.
 * @param timeIntervals The time intervals, indexed by the clicked item's position.
 * @param handleItemClick A callback function to handle item clicks, providing the clicked time interval.
 * @param bottomSheetDialog The bottom sheet dialog to be dismissed after an item is clicked.
 */
internal class TimeIntervalClickListener(
    private val timeIntervals: Array<String>,
    private val handleItemClick: (String) -> Unit,
    private val bottomSheetDialog: AppCompatDialog
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The position indexes the array directly, so the list must show items in timeIntervals
        // order. A position out of range throws.
        handleItemClick.invoke(timeIntervals[position])
        // Dismisses only after the callback returns.
        bottomSheetDialog.dismiss()
    }
}
