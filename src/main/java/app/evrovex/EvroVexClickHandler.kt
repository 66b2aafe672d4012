/*
 * Runs one of two actions when a view in EvroVexShowDialog is tapped, chosen by the action code
 * given at construction. Both actions read the dialog's shared state: its view model, its selected
 * itemId and its listener.
 */
package app.evrovex

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.resources2.StringIds

/**
 * Click handler for EvroVexShowDialog.
 *
 * - 0: Collect the categories
 * - otherwise: Update the relationship, or show a hint when none is selected
 */
class EvroVexClickHandler(
    val fragment: EvroVexShowDialog,
    val actionType: Int,
) : (View) -> Unit {

    /**
     * Both actions are taps on the dialog's views.
     */
    override fun invoke(p1: View) {
        when (actionType) {
            0 -> {
                val dialog = fragment
                // Tied to the view lifecycle, so collection stops when the dialog's view is
                // destroyed.
                dialog.viewLifecycleOwner.lifecycleScope.launch {
                    dialog.collectCategories()
                }
            }
            else -> {
                val dialog = fragment
                val itemId = dialog.itemId
                // itemId starts at -1 and only onSearchListener changes it, so a positive value
                // means a search result was picked.
                if (itemId > 0) {
                    // With no userId nothing is saved, but the dialog is still dismissed below.
                    dialog.listener!!.viewModel.userId?.let { userId ->
                        val vm = dialog.listener!!.viewModel
                        // Uses the view model's scope, so the update keeps running after the
                        // dialog is dismissed.
                        vm.viewModelScope.launch {
                            vm.updateRelation(userId, itemId)
                        }
                    }
                    dialog.viewLifecycleOwner.lifecycleScope.launch { dialog.dismiss() }
                } else {
                    Toast.makeText(dialog.requireContext(), dialog.getString(StringIds.check_rel), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
