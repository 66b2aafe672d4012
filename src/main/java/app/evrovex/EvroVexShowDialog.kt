/*
 * Dialog where the user picks an item through a search dialog and then saves it as a relation for
 * the current user. It shares its CategoryViewModel with the listener fragment, so both read the
 * same state. onSearchListener stores the picked id and shows its name. onStart loads categories
 * and attaches EvroVexClickHandler instances with codes 0 and 1, which act on that id.
 * createBinding builds the two-text binding by hand from the layout.
 */
package app.evrovex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.TwoTitleBinding
import app.ui.citysearch.BindingDialogFragment
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import app.ui.dialog.AppHelper
import androidx.viewbinding.ViewBindings
import com.ellano.app.model.SearchItemData
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel

class EvroVexShowDialog(
    val listener: EvroVexShowFragment? = null,
) : BindingDialogFragment<TwoTitleBinding>(), SearchItemDialog.SearchListener {
    // Built by the screen's view model factory, as this dialog has no component of its own.
    val viewModel: CategoryViewModel by viewModels(ownerProducer = { listener!! })
    /**
     * -1 means nothing picked yet; the save handler needs a value above zero.
     */
    var itemId = -1

    /**
     * Called back by the search dialog; the stored id is read later by the code 1 click handler.
     */
    override fun onSearchListener(data: SearchItemData) {
        itemId = data.id
        binding!!.titleView.text = data.name
    }

    override fun onStart() {
        super.onStart()
        // Recreated by the system (rotation, process restore), it has no screen to report to.
        if (listener == null) {
            dismiss()
            return
        }
        viewModel.loadCategories()

        // Handlers are attached again on each onStart; each call replaces the handler set before.
        AppHelper.setOnClickAction(binding!!.titleView, EvroVexClickHandler(this, 0))
        AppHelper.setOnClickAction(binding!!.countView, EvroVexClickHandler(this, 1))
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): TwoTitleBinding {
        val root = inflater.inflate(LayoutResources.dialog_update_relationship, group, false)
        // A missing view fails right away, with an exception that names the missing resource id.
        val harmonyTextView = ViewBindings.findChildViewById<TextView>(root, ResourceIds.HarmonyRelationShipTextView)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(ResourceIds.HarmonyRelationShipTextView)}"
            )
        val dateTextView = ViewBindings.findChildViewById<TextView>(root, ResourceIds.btnSave)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(ResourceIds.btnSave)}"
            )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return TwoTitleBinding(root as ConstraintLayout, harmonyTextView, dateTextView)
    }
}
