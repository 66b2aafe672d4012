/*
 * Handles clicks on the third step. On the forward path, invoke stores the four answers from the
 * step's text fields in the shared view model and opens the fourth step. On the back path, it
 * returns to the second step without setting any flag on the view model.
 */
package app.ui.rektifikasyon

import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon.AskRektifikasyonFragment3

// action 0 saves the answers and moves on; any other value goes back to the second step
internal class AskRektifikasyon3ClickHandler(
    private val fragment: AskRektifikasyonFragment3,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (action) {
            0 -> {
                fragment.apply {
                    getAskRalterexViewModel().apply {
                        jobChangeDetails = fragment.textOrDash(fragment.binding!!.fourthSection.questionEdit)
                        importantAchievementDates = fragment.textOrDash(fragment.binding!!.thirdSection.questionEdit)
                        economicCrisisDates = fragment.textOrDash(fragment.binding!!.secondSection.questionEdit)
                        currentWorkStatus = fragment.textOrDash(fragment.binding!!.firstSection.questionEdit)
                    }
                    findNavController().navigate(ResourceIds.fragment_ask_rektifikasyon4)
                }
            }
            else -> {
                // Nothing is saved on this path, so text typed on this step is not stored in the
                // view model when going back.
                fragment.findNavController().navigate(ResourceIds.fragment_ask_rektifikasyon2)
            }
        }
    }

}
