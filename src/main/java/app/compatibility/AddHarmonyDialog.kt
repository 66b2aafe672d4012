/*
 * Shows a dialog that lists the kinds of profile the user can add, in a RecyclerView.
 * createBinding inflates the layout and finds the list. Each onStart then rebuilds the items,
 * gives the list a fresh layout manager, and sets a MenuItemAdapter that is handed the dialog
 * itself.
 */
package app.compatibility

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.search.MenuItemAdapter
import app.search.UserType
import app.ui.binding2.DialogAddHarmonyBinding
import app.ui.citysearch.BindingDialogFragment
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import listener.AddProfileListener

@AndroidEntryPoint
class AddHarmonyDialog :  BindingDialogFragment<DialogAddHarmonyBinding>() {
    // Told which kind of profile was chosen.
    var listener: AddProfileListener? = null
    /**
     * Read only in onStart, so it has to be set before the dialog starts. With true the list shows
     * three entries; with false it shows two.
     */
    var isFromRelationship: Boolean = true
    override fun onStart() {
        super.onStart()
        val binding = this.binding!!
        // The order in which the items are added is the order of the rows on screen; FAMOUS_USER,
        // when present, is always last.
        val items: MutableList<UserType> = ArrayList()
        items.add(UserType.ELLANO_USER)
        items.add(UserType.MANUEL_USER)
        if (isFromRelationship)
            items.add(UserType.FAMOUS_USER)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.apply {
            this.layoutManager = layoutManager
            val adapter = MenuItemAdapter(
                data = items,
                this@AddHarmonyDialog
            )
            this.adapter = adapter
        }
    }


    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DialogAddHarmonyBinding {
        val view = inflater.inflate(LayoutResources.dialog_add_harmony, group, false)
        val id = ResourceIds.recyclerView
        // If the layout has no view with this id, inflation fails with the resource name in the
        // message. The root is cast to LinearLayout, so the layout's root must be one.
        val recyclerList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return DialogAddHarmonyBinding(view as LinearLayout, recyclerList)
    }

    companion object {

    }
}
