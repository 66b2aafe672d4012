/*
 * Drives the final step and its purchase flow through one class reused for several kinds of event.
 * A click with action 1 stores the last three answers and calls startPurchase. The purchase result
 * arrives with an action other than 0, 1 or 2; that branch submits the question and observes the
 * view model's result through a new instance with action 0, which routes to the success or failure
 * screen. Because v is untyped, each branch casts it to the type it expects.
 */
package app.ui.rektifikasyon

import androidx.navigation.fragment.findNavController
import app.compatibility.ObserverAdapter
import app.resources2.ResourceIds
import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.model.enumData.QuestionType
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon.AskRektifikasyonFragment4

// action 0 handles the send result, 1 saves the answers and starts the purchase,
// 2 goes back to the third step, any other value handles the purchase result
internal class AskRektifikasyon4ClickHandler(
    private val fragment: AskRektifikasyonFragment4,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (action) {
            0 -> {
                // This branch expects a Boolean from the result observer; the !! on the next line
                // throws if the value is null.
                val success = v as Boolean?
                if (success!!) {
                    fragment.findNavController().navigate(ResourceIds.askSuccessRalterexFragment)
                    // The purchase is logged only after navigating to the success screen.
                    fragment.logPurchaseSuccess()
                } else {
                    fragment.findNavController().navigate(ResourceIds.askUnSuccessRalterexFragment)
                }
            }
            1 -> {
                fragment.getAskRalterexViewModel().apply {
                    healthIssuesDates = fragment.textOrDash(fragment.binding!!.firstSection.questionEdit)
                    lifeTurningPoints = fragment.textOrDash(fragment.binding!!.secondSection.questionEdit)
                    significantLifeChanges = fragment.textOrDash(fragment.binding!!.thirdSection.questionEdit)
                }
                fragment.startPurchase()
            }
            2 -> {
                fragment.findNavController().navigate(ResourceIds.fragment_ask_rektifikasyon3)
            }
            else -> {
                // Any value that is not a SuccessInAppPurchaseData throws ClassCastException here,
                // so this branch must receive only purchase results.
                val data = v as SuccessInAppPurchaseData
                // When the purchase fails, nothing further happens: no question is submitted and
                // no screen is opened.
                if (data.isSuccess) {
                    // Submit the question and start observing the result
                    fragment.getAskRalterexViewModel().submitQuestion(
                        QuestionType.Rektifikasyon.type,
                        fragment.getAskRalterexViewModel().selectedSubjectIndex,
                        fragment.getAskRalterexViewModel().subjectId,
                        ""
                    )
                    // The observer is bound to viewLifecycleOwner, so updates stop once the
                    // fragment's view is destroyed.
                    fragment.getAskRalterexViewModel().resultLiveData.observe(
                        fragment.viewLifecycleOwner,
                        ObserverAdapter(10, AskRektifikasyon4ClickHandler(fragment, 0))
                    )
                }
            }
        }

    }

}
