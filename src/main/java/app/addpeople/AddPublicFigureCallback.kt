package app.addpeople

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment
import dialogs.WarningDialog
import utils.ViewUtils

// One callback class for several fragment actions, selected by id
class AddPublicFigureCallback(
    private val fragment: AddPublicFigureFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val message = value as String
                ViewUtils.showToast(fragment.requireContext(), message)
                // addedPerson is reset to null before leaving, so the shared state no longer holds
                // this result.
                fragment.mainViewModel.compatibilityState.addedPerson.value = null
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val message = value as String
                ViewUtils.showToast(fragment.requireContext(), message)
                // Subscription related failures lead to the paywall
                if (fragment.compatibilityViewModel.errorCode.value != null &&
                    (fragment.compatibilityViewModel.errorCode.value == "no_active_subscription" ||
                        fragment.compatibilityViewModel.errorCode.value == "follow_limit_exceeded")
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
                // The format string needs one placeholder, which nameSurname fills.
                val message = String.format(text, data.nameSurname)
                val yes = fragment.getString(R.string.yes)
                // The arguments are the message, then the no label, then the yes label. Declining
                // does nothing.
                WarningDialog.newInstance(
                    message,
                    fragment.getString(R.string.no),
                    yes,
                    { fragment.addPublicFigure(name) },
                    {}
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
                ViewUtils.showTooltip(context, text, fragment, view, R.color.colorWhite)
            }
            else -> {
                // The fallback id expects a TextView, and any other value throws
                // ClassCastException.
                value as TextView
                fragment.search()
            }
        }
    }
}
