/*
 * Handles clicks on the second step of a multi-step form, with one instance per action code. On
 * the forward path, invoke copies the four text fields into the shared view model and opens the
 * third step. On the back path, it sets a flag on that view model and returns to the first step.
 * The binding must be non-null when a click arrives, because every field is read through !!.
 */
package app.ui.rektifikasyon

import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon.AskRektifikasyonFragment2

// action 0 saves the answers and moves on; any other value goes back to the first step
internal class AskRektifikasyon2ClickHandler(
    private val fragment: AskRektifikasyonFragment2,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (action) {
            0 -> {
                fragment.getAskRalterexViewModel().apply {
                    // Sections are not assigned in layout order: secondSection feeds
                    // educationAndWorkStart and thirdSection feeds familyDeathDetails.
                    childrenBirthDates = fragment.textOrDash(fragment.binding!!.firstSection.questionEdit)
                    familyDeathDetails = fragment.textOrDash(fragment.binding!!.thirdSection.questionEdit)
                    importantCountryVisits = fragment.textOrDash(fragment.binding!!.fourthSection.questionEdit)
                    educationAndWorkStart = fragment.textOrDash(fragment.binding!!.secondSection.questionEdit)
                }
                fragment.findNavController().navigate(ResourceIds.fragment_ask_rektifikasyon3)
            }
            else -> {
                // The flag is written before navigate runs, so it is already in the shared view
                // model when the first step opens.
                fragment.getAskRalterexViewModel().navigatedBack = true
                fragment.findNavController().navigate(ResourceIds.fragment_ask_rektifikasyon)
            }
        }

    }

}
