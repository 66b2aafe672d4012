package app.follow

import actions.ConfirmAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.evrovex.EvroVexShowDialog
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.DateTitleBinding
import app.ui.callbacks.ComponentHolder
import app.ui.citysearch.ActionDialogFragment
import app.ui.citysearch.WarningDialogFactory
import app.ui.dialog.AppHelper
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment
import views.ViewFinder

/**
 * Lists followed profiles with show, edit and remove actions. When showPopup is true, the show
 * action does nothing.
 */
class FollowPersonAdapter(
    private var items: List<FollowPersonData>,
    private val listener: EvroVexShowFragment,
    private val showPopup: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as FollowPersonViewHolder
        val item = items[position]
        val buttons = myHolder.binding.editFollowButtons as DateTitleBinding
        val nameTextView = myHolder.binding.nameTextView as TextView
        // Rows are recycled, so the button row is made visible again before the status may hide
        // it.
        buttons.getRoot().setVisibility(View.VISIBLE)
        // With statusId 0 the row shows item.status and hides all three actions.
        if (item.statusId != 0) {
            val relTextView = myHolder.binding.relTextView as TextView
            // Status 3 shows only the name, with an empty relationship, and hides the whole button
            // row.
            if (item.statusId != 3) {
                nameTextView.setText(
                    item.nameSurname
                )
                relTextView.setText(
                    item.relationship
                )
                buttons.txtViewRemove.setVisibility(View.VISIBLE)
                // Public users can be removed but not edited.
                if (item.isPublicUser)
                    buttons.txtViewEdit.setVisibility(View.GONE)
                else
                    buttons.txtViewEdit.setVisibility(View.VISIBLE)
            } else {
                nameTextView.setText(item.nameSurname)
                relTextView.setText("")
                buttons.getRoot().setVisibility(View.GONE)
            }
        } else {
            nameTextView.text = item.status
            buttons.txtViewShow.setVisibility(View.GONE)
            buttons.txtViewEdit.setVisibility(View.GONE)
            buttons.txtViewRemove.setVisibility(View.GONE)
        }
        // Listeners are set on every bind so they capture this row's item.
        AppHelper.setOnClickAction(buttons.txtViewRemove) {
            // Asks for confirmation first; ConfirmAction receives the item to act on.
            val fragment = WarningDialogFactory.create(
                ActionDialogFragment.Companion,
                listener.getString(StringIds.delete_message, "30"),
                listener.getString(StringIds.no),
                listener.getString(StringIds.yes),
                ConfirmAction(2, listener, item),
                {},
                2
            )
            fragment.show(
                listener.requireParentFragment().childFragmentManager, "WarningDialog"
            )
        }
        AppHelper.setOnClickAction(buttons.txtViewEdit) {
            // Stores the profile ID in the shared view model before the dialog opens.
            listener.getViewModel().userId = item.id
            EvroVexShowDialog(listener).show(
                listener.getParentFragmentManager(), "RelationshipUpdateDialog"
            )
        }
        AppHelper.setOnClickAction(buttons.txtViewShow) {
            // Show does nothing when showPopup is true or the row has statusId 0.
            if (!showPopup) {
                if (item.statusId != 0) {
                    // No current user means a null ID is tracked.
                    val userValue =
                        listener.getMainViewModel().currentUser.value as UserVO?
                    AnalyticsEvents.trackEvent(
                        "ydoqkq",
                        userValue?.id
                    )
                    listener.getViewModel().logEvent(
                        "view_added_profile",
                        item.relationship,
                        item.id
                    )
                    listener.getAnalytics().logEvent(
                        "choose_profilelist", mapOf(
                            "profile_type" to item.email
                        )
                    )
                    // The whole item goes into the bundle under "data", so its type must be one a
                    // Bundle accepts.
                    listener.findNavController().navigate(
                        ResourceIds.action_harmonyFragment_to_harmonnyBetween,
                        bundleOf("data" to item),
                        null
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached here, because RecyclerView adds the row view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_follow_edit_show, parent, false)
        // Binds the item views and fails with the missing view's resource name
        val editFollowButtons = ViewFinder.findChildViewById(ResourceIds.editFollowButtons, itemView)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    itemView.resources.getResourceName(ResourceIds.editFollowButtons)
            )
        // The three buttons are looked up inside editFollowButtons, not the whole row.
        val txtViewEdit = ViewFinder.findChildViewById(ResourceIds.txtViewEdit, editFollowButtons) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    editFollowButtons.resources.getResourceName(ResourceIds.txtViewEdit)
            )
        val txtViewRemove = ViewFinder.findChildViewById(ResourceIds.txtViewRemove, editFollowButtons) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    editFollowButtons.resources.getResourceName(ResourceIds.txtViewRemove)
            )
        val txtViewShow = ViewFinder.findChildViewById(ResourceIds.txtViewShow, editFollowButtons) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    editFollowButtons.resources.getResourceName(ResourceIds.txtViewShow)
            )
        // editFollowButtons must be a LinearLayout or this cast throws ClassCastException.
        val buttons = DateTitleBinding(
            editFollowButtons as LinearLayout, txtViewEdit, txtViewRemove, txtViewShow, 1
        )
        val nameTextView = ViewFinder.findChildViewById(ResourceIds.nameTextView, itemView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    itemView.resources.getResourceName(ResourceIds.nameTextView)
            )
        val relTextView = ViewFinder.findChildViewById(ResourceIds.relTextView, itemView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    itemView.resources.getResourceName(ResourceIds.relTextView)
            )
        // The row root must also be a LinearLayout.
        val binding = ComponentHolder(itemView as LinearLayout, buttons, nameTextView, relTextView, 28)
        return FollowPersonViewHolder(this, binding)
    }

}
