/*
 * Drives the astrokartografi question screen through one callback type whose mode picks the step.
 * Mode 1 checks the form and starts a purchase. Any mode other than 0 and 1 takes the purchase
 * result, stores the area, submits the question, and observes resultLiveData with a new handler in
 * mode 0. Mode 0 then opens the success or failure screen. All steps share the view model returned
 * by getAskRalterexViewModel, so its indices and subjectId must already be set when the purchase
 * completes.
 */
package app.astrology.purchase

import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.model.enumData.QuestionType
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.AskAstrokartografiFragmentBinding
import app.compatibility.ObserverAdapter
import app.ui.dialog.AppHelper
import kotlin.jvm.internal.Lambda
import app.resources2.ResourceIds
import app.resources2.StringIds
import androidx.navigation.fragment.NavHostFragment

class AskAstrokartografiHandler(
    val binding: AskAstrokartografiFragmentBinding,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // mode 0: question result, 1: submit click, otherwise: in-app purchase result
    override fun invoke(value: Any?): Any? {
        // The type of value depends on mode: a Boolean for 0, ignored for 1, and a
        // SuccessInAppPurchaseData otherwise. A null or mismatched value throws at the cast.
        when (mode) {
            0 -> {
                val success = value as Boolean
                // On true, navigation to the success screen is requested before logPurchaseSuccess
                // runs. On false, the code only navigates and logs nothing.
                if (success) {
                    NavHostFragment.findNavController(binding)
                        .navigate(ResourceIds.askSuccessRalterexFragment, null, null)
                    binding.logPurchaseSuccess()
                } else {
                    NavHostFragment.findNavController(binding)
                        .navigate(ResourceIds.askUnSuccessRalterexFragment, null, null)
                }
            }
            1 -> {
                // -1 means no type or subject is chosen. If either index is -1, the empty_value
                // toast is shown and no purchase starts.
                if (binding.getAskRalterexViewModel().selectedTypeIndex != -1 &&
                    binding.getAskRalterexViewModel().selectedSubjectIndex != -1
                ) {
                    binding.startPurchase()
                } else {
                    AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.empty_value))
                }
            }
            else -> {
                val data = value as SuccessInAppPurchaseData
                // A failed purchase result does nothing: no question is sent and no observer is
                // added.
                if (data.isSuccess) {
                    // The area is stored before submitQuestion runs. the view must still exist.
                    binding.getAskRalterexViewModel()
                        .astrokartografiArea =
                        binding.binding!!.footerCard.questionEdit.text.toString()
                    // The question text comes from toolbarBar's questionEdit, while the area
                    // stored just above came from footerCard.
                    binding.getAskRalterexViewModel().submitQuestion(
                        QuestionType.Astrokartografi.type,
                        binding.getAskRalterexViewModel().selectedSubjectIndex,
                        binding.getAskRalterexViewModel().subjectId,
                        binding.binding!!.toolbarBar.questionEdit.text.toString()
                    )

                    // The observer is added only after submitQuestion and is bound to
                    // viewLifecycleOwner, so results stop arriving once the view is destroyed.
                    binding.getAskRalterexViewModel().resultLiveData.observe(
                        binding.viewLifecycleOwner,
                        ObserverAdapter(1, AskAstrokartografiHandler(binding, 0))
                    )
                }
            }
        }
        return Unit
    }
}
