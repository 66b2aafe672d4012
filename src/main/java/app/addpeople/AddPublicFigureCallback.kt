package app.addpeople

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog

// One callback class for several fragment actions, selected by id
class AddPublicFigureCallback(
    private val fragment: AddPublicFigureFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val message = value as String
                AppHelper.showToast(fragment.requireContext(), message)
                // The shared follow list is reset to null before leaving, so the harmony tab loads
                // it again with the added figure.
                fragment.sharedDataViewModel.followList.value = null
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val message = value as String
                AppHelper.showToast(fragment.requireContext(), message)
                // Subscription related failures lead to the paywall
                if (fragment.compatibilityViewModel.userEvents.value != null &&
                    (fragment.compatibilityViewModel.userEvents.value == "no_active_subscription" ||
                        fragment.compatibilityViewModel.userEvents.value == "follow_limit_exceeded")
                ) {
                    // Only these two error codes open the paywall. Other failures show just the
                    // toast.
                    fragment.showPaywall("relationshipHarmony", "feature")
                }
            }
            2 -> {
                val data = value as PublicFigureData
                // selectedEmail is set before the dialog opens. If the user confirms,
                // addPublicFigure receives only the name.
                fragment.selectedEmail = data.email
                val name = data.name
                val text = fragment.getString(R.string.populer_person_add_text)
                // The format string needs one placeholder, which getNameSurname fills.
                val message = String.format(text, data.getNameSurname())
                val yes = fragment.getString(R.string.yes)
                // The arguments are the message, no title, then the no label, then the yes label.
                // Declining does nothing.
                MainWarningDialog.create(
                    message,
                    null,
                    fragment.getString(R.string.no),
                    yes,
                    { fragment.addPublicFigure(name) },
                    null
                ).show(fragment.requireParentFragment().childFragmentManager, "WarningDialog")
            }
            3 -> {
                value as View
                fragment.findNavController().popBackStack()
            }
            4 -> {
                val view = value as View
                val context = fragment.requireContext()
                val text = fragment.getString(R.string.friend_desc)
                // The same tooltip colours as the friends tab's info icon.
                AppHelper.showPopup(context, text, fragment, view, R.color.colorWhite, R.color.colorSplash)
            }
            else -> {
                // The fallback id expects a TextView, and any other value throws
                // ClassCastException.
                value as TextView
                fragment.performSearch()
            }
        }
    }
}
