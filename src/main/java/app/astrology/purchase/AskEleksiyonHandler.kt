/*
 * Runs the eleksiyon question flow as a mode-selected callback. Mode 1 validates the chosen type
 * and subject and starts the purchase. The purchase result (any mode besides 0 and 1) submits the
 * question and registers a fresh mode-0 handler on resultLiveData. Mode 0 navigates by the Boolean
 * result. State passes between the steps only through the shared view model.
 */
package app.astrology.purchase

import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.model.enumData.QuestionType
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.AskEleksiyonFragmentBinding
import app.compatibility.ObserverAdapter
import app.ui.dialog.AppHelper
import kotlin.jvm.internal.Lambda
import app.resources2.ResourceIds
import app.resources2.StringIds
import androidx.navigation.fragment.NavHostFragment

class AskEleksiyonHandler(
    val binding: AskEleksiyonFragmentBinding,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // mode 0: question result, 1: submit click, otherwise: in-app purchase result
    override fun invoke(value: Any?): Any? {
        // value is cast per branch: Boolean in mode 0 and SuccessInAppPurchaseData in the
        // fallback, while mode 1 ignores it. A wrong type throws.
        when (mode) {
            0 -> {
                val success = value as Boolean
                // Success opens the success screen and then records the purchase. Failure opens
                // the failure screen without recording anything.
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
                // Both indices must differ from -1. subjectId is not checked here, yet it is sent
                // on submit.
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
                // If isSuccess is false, the branch returns without submitting or observing.
                if (data.isSuccess) {
                    // The question text is read from chartBinding; the view must still exist.
                    binding.getAskRalterexViewModel().submitQuestion(
                        QuestionType.Eleksiyon.type,
                        binding.getAskRalterexViewModel().selectedSubjectIndex,
                        binding.getAskRalterexViewModel().subjectId,
                        binding.binding!!.chartBinding.questionEdit.text.toString()
                    )

                    // The new handler is built in mode 0, so the Boolean that resultLiveData emits
                    // is routed to the navigation branch, scoped to the view's lifecycle.
                    binding.getAskRalterexViewModel().resultLiveData.observe(
                        binding.viewLifecycleOwner,
                        ObserverAdapter(3, AskEleksiyonHandler(binding, 0))
                    )
                }
            }
        }
        return Unit
    }
}
