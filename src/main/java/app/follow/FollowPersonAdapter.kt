/*
 * Binds followed people into rows whose text and buttons depend on each person's statusId, and
 * wires each row's remove, edit and show buttons to the fragment passed as listener. Remove asks
 * for confirmation before the fragment's view model deletes the person. Edit stores the person's
 * id on the view model and opens a dialog. Show logs three analytics events and navigates with the
 * person as an argument. The showPopup flag is fixed per adapter, and when it is true, show does
 * nothing.
 */
package app.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.evrovex.EvroVexShowDialog
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import databinding.ItemFollowEditShowBinding
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment

/**
 * Reassigning items does not refresh rows on its own, since no notify call is made here.
 */
class FollowPersonAdapter(
    var items: List<FollowPersonData>,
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
        val buttons = myHolder.binding
        val nameTextView = myHolder.binding.nameTextView
        // The bar is made visible first because rows are recycled and the statusId 3 branch may
        // have hidden it on an earlier bind.
        buttons.editFollowButtons.setVisibility(View.VISIBLE)
        // statusId 0 shows only the status text and hides all three buttons. 3 shows the name but
        // hides the whole button bar. Any other value shows name, relationship and buttons, with
        // edit hidden for public users.
        if (item.statusId != 0) {
            val relTextView = myHolder.binding.relTextView
            if (item.statusId != 3) {
                nameTextView.setText(
                    item.getNameSurname()
                )
                relTextView.setText(
                    item.relationship
                )
                buttons.txtViewShow.setVisibility(View.VISIBLE)
                buttons.txtViewRemove.setVisibility(View.VISIBLE)
                if (item.isPublicUser)
                    buttons.txtViewEdit.setVisibility(View.GONE)
                else
                    buttons.txtViewEdit.setVisibility(View.VISIBLE)
            } else {
                nameTextView.setText(item.getNameSurname())
                relTextView.setText("")
                buttons.editFollowButtons.setVisibility(View.GONE)
            }
        } else {
            nameTextView.text = item.status
            buttons.txtViewShow.setVisibility(View.GONE)
            buttons.txtViewEdit.setVisibility(View.GONE)
            buttons.txtViewRemove.setVisibility(View.GONE)
        }
        // Listeners are set again on every bind, so a recycled row always acts on the item now
        // bound; they are attached even to hidden buttons.
        AppHelper.setOnClickAction(buttons.txtViewRemove) {
            // deleteFollow runs only when the user confirms, and a null email is sent as an empty
            // string.
            val fragment = MainWarningDialog.create(
                description = listener.getString(StringIds.delete_message, "30"),
                btnNegativeText = listener.getString(StringIds.no),
                btnPositiveText = listener.getString(StringIds.yes),
                positiveBtnListener = { listener.viewModel.deleteFollow(item.id, item.email.orEmpty()) },
                negativeBtnListener = {}
            )
            fragment.show(
                listener.requireParentFragment().childFragmentManager, "WarningDialog"
            )
        }
        AppHelper.setOnClickAction(buttons.txtViewEdit) {
            // Records on the shared view model which person is being edited before the dialog
            // opens.
            listener.viewModel.userId = item.id
            EvroVexShowDialog(listener).show(
                listener.parentFragmentManager, "RelationshipUpdateDialog"
            )
        }
        AppHelper.setOnClickAction(buttons.txtViewShow) {
            if (!showPopup) {
                // Rows with statusId 0 already have this button hidden, and this check ignores
                // clicks on them as well.
                if (item.statusId != 0) {
                    val userValue =
                        listener.sharedDataViewModel.userVoLiveData.value
                    AnalyticsEvents.trackEvent(
                        "ydoqkq",
                        userValue?.id
                    )
                    listener.viewModel.logEvent(
                        "view_added_profile",
                        item.relationship,
                        item.id
                    )
                    listener.firebaseAnalytics.logEventWithParam(
                        "choose_profilelist", "profile_type" to item.email
                    )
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
        // Not attached here, because RecyclerView adds the row view itself. A missing view throws
        // with its resource name.
        val binding = ItemFollowEditShowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowPersonViewHolder(this, binding)
    }

}
