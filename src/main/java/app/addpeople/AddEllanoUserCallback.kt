/*
 * Dispatches one incoming value to one of five fragment actions, picked by the id fixed at
 * construction: toggling progress, handling a successful add, showing a toast and then the
 * paywall, going back, or validating the form and asking the view model to add a user. Each branch
 * casts the value to its own expected type, so a value of another type throws ClassCastException.
 */
package app.addpeople

import android.util.Patterns
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddEllanoUserFragment
import kotlinx.coroutines.launch
import utils.ViewUtils

// One callback class for several fragment actions, selected by id
class AddEllanoUserCallback(
    private val fragment: AddEllanoUserFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val isLoading = (value as Boolean?)!!
                fragment.showProgress(isLoading)
            }
            1 -> {
                val message = value as String
                // The launch runs on the fragment's lifecycleScope, so the work is cancelled once
                // that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.handleAddSuccess(message)
                }
            }
            2 -> {
                val message = value as String
                ViewUtils.showToast(fragment.requireContext(), message)
                fragment.showPaywall("relationshipHarmony", "feature")
            }
            3 -> {
                value as View
                fragment.findNavController().popBackStack()
            }
            else -> {
                value as View
                // A relationship type id of -1 stops the add with the check_rel toast, and this
                // check runs before the email check, so a form with neither field filled shows
                // only that toast.
                if (fragment.selectedRelationshipTypeId != -1) {
                    val email = fragment.binding!!.emailEditText.text.toString()
                    // The whole text must match the platform EMAIL_ADDRESS pattern; for example,
                    // text with no @ fails, and only the mail_check toast appears.
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        val isAnonymous = fragment.binding!!.anonymousCheckBox.isChecked
                        fragment.compatibilityViewModel.value.addUser(
                            email,
                            isAnonymous,
                            fragment.selectedRelationshipTypeId
                        )
                    } else {
                        ViewUtils.showToast(fragment.requireContext(), fragment.getString(R.string.mail_check))
                    }
                } else {
                    ViewUtils.showToast(fragment.requireContext(), fragment.getString(R.string.check_rel))
                }
            }
        }
    }
}
