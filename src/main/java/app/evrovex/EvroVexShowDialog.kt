package app.evrovex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.TwoTitleBinding
import app.ui.citysearch.DialogHost
import app.ui.contract.ViewProvider
import app.ui.dialog.AppHelper
import app.views.ViewFinder
import com.ellano.app.model.SearchItemData
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel

/**
 * Lets the user pick a relationship item, and saving goes through the listener's view model.
 */
class EvroVexShowDialog(
    val listener: EvroVexShowFragment,
) : StoryItemListener(), DialogHost {
    val viewModel: CategoryViewModel by viewModels()
    /**
     * -1 means nothing is selected, and the save handler acts only on values above 0.
     */
    var itemId = -1

    /**
     * The id is kept so the save button can send it.
     */
    override fun bindSearchItem(data: SearchItemData) {
        itemId = data.id
        (binding!! as TwoTitleBinding).HarmonyRelationShipTextView.text = data.name
    }

    /**
     * Categories reload and click handlers are set again on every start, and binding must already
     * exist or the cast throws.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadCategories()

        AppHelper.setOnClickAction((binding!! as TwoTitleBinding).HarmonyRelationShipTextView, EvroVexClickHandler(this, 0))
        AppHelper.setOnClickAction((binding!! as TwoTitleBinding).btnSave, EvroVexClickHandler(this, 1))
    }

    /**
     * Fails fast, naming the missing resource, when the layout lacks a required view.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): ViewProvider {
        val root = inflater.inflate(LayoutResources.dialog_update_relationship, group, false)
        val harmonyTextView = ViewFinder.findChildViewById(ResourceIds.HarmonyRelationShipTextView, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(ResourceIds.HarmonyRelationShipTextView)}"
            )
        val dateTextView = ViewFinder.findChildViewById(ResourceIds.btnSave, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(ResourceIds.btnSave)}"
            )
        // The views are passed in order: HarmonyRelationShipTextView first, then btnSave.
        return TwoTitleBinding(root as ConstraintLayout, harmonyTextView, dateTextView)
    }
}
