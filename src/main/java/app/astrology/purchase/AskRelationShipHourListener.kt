/*
 * Ties a switch to the hour row of the relationship form. When checked, it fixes the time to
 * 12:00, disables the row, and writes "12" and "00" to the shared view model. When unchecked, it
 * re-enables the row and clears both the label and the view model fields, so
 * AskRelationShipHandler's submit check fails until a time is picked again.
 */
package app.astrology.purchase

import app.ui.binding2.ArrowItemBinding
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.AskRelationShipFragmentBinding
import android.widget.CompoundButton

class AskRelationShipHourListener(
    val hourBinding: ArrowItemBinding,
    val binding: AskRelationShipFragmentBinding
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            hourBinding.rootLayout.isEnabled = false
            hourBinding.itemText.text = "12:00"
            binding.getAskRalterexViewModel().birthHour =
                "12"
            binding.getAskRalterexViewModel().birthMinuteTens = "00"
        } else {
            hourBinding.rootLayout.isEnabled = true
            hourBinding.itemText.text = ""
            binding.getAskRalterexViewModel().birthHour = ""
            binding.getAskRalterexViewModel().birthMinuteTens = ""
        }
    }
}
