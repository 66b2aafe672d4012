package app.astrology.purchase

import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.model.enumData.QuestionType
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.AskRalterexFragmentBinding
import app.compatibility.ObserverAdapter
import app.ui.dialog.AppHelper
import kotlin.jvm.internal.Lambda
import app.resources2.ResourceIds
import app.resources2.StringIds
import androidx.navigation.fragment.NavHostFragment

/**
 * Staged handler for the general teldetra question. Unlike the others, mode 1 also needs a
 * subject id and a birth place.
 */
class AskRalterexHandler(
    val binding: AskRalterexFragmentBinding,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // mode 0: question result, 1: submit click, otherwise: in-app purchase result
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 must receive a Boolean; anything else throws ClassCastException.
                val success = value as Boolean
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
                // A purchase starts only if subjectId is non-empty, neither index is -1, and
                // birthPlace is neither null nor blank. Otherwise the empty_value message is
                // shown.
                if (binding.getAskRalterexViewModel().subjectId.isNotEmpty() &&
                    binding.getAskRalterexViewModel().selectedTypeIndex != -1 &&
                    binding.getAskRalterexViewModel().selectedSubjectIndex != -1 &&
                    !binding.getAskRalterexViewModel().birthPlace.isNullOrBlank()
                ) {
                    binding.startPurchase()
                } else {
                    AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.empty_value))
                }
            }
            else -> {
                // Modes other than 0 and 1 must receive SuccessInAppPurchaseData, or the cast
                // throws.
                val data = value as SuccessInAppPurchaseData
                // If the purchase failed, nothing is submitted and no message is shown.
                if (data.isSuccess) {
                    // The question text comes from footerSection. the view must still
                    // exist.
                    binding.getAskRalterexViewModel().submitQuestion(
                        QuestionType.TeldetraQuest.type,
                        binding.getAskRalterexViewModel().selectedSubjectIndex,
                        binding.getAskRalterexViewModel().subjectId,
                        binding.binding!!.footerSection.questionEdit.text.toString()
                    )

                    // A new mode 0 handler is registered with viewLifecycleOwner to take the
                    // Boolean result.
                    binding.getAskRalterexViewModel().resultLiveData.observe(
                        binding.viewLifecycleOwner,
                        ObserverAdapter(2, AskRalterexHandler(binding, 0))
                    )
                }
            }
        }
        return Unit
    }
}
