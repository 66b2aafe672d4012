/*
 * Handles the relationship question screen, where modes also open date and time pickers. Mode 1
 * requires subjectId, birth date, hour and minute before starting a purchase. Modes 2 and 3 show
 * the pickers, which receive this fragment. The purchase result (any other mode besides 0) submits
 * the question with empty text and observes resultLiveData with a mode-0 handler, which then
 * navigates to success or failure. The birth fields read in mode 1 live in the shared view model,
 * which the pickers and AskRelationShipHourListener can fill.
 */
package app.astrology.purchase

import app.ui.citysearch.DatePickerFragment
import app.ui.citysearch.TimePickerFragment
import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.model.enumData.QuestionType
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.AskRelationShipFragmentBinding
import app.compatibility.ObserverAdapter
import app.ui.dialog.AppHelper
import kotlin.jvm.internal.Lambda
import app.resources2.ResourceIds
import app.resources2.StringIds
import androidx.navigation.fragment.NavHostFragment

class AskRelationShipHandler(
    val binding: AskRelationShipFragmentBinding,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // mode 0: question result, 1: submit click, 2: date picker, 3: time picker, otherwise: in-app purchase result
    override fun invoke(value: Any?): Any? {
        // Modes 0 and the fallback cast value to Boolean or SuccessInAppPurchaseData. Modes 1, 2
        // and 3 ignore value.
        when (mode) {
            0 -> {
                val success = value as Boolean
                // Only the true outcome calls logPurchaseSuccess, after requesting the success
                // screen.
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
                // Unlike the other handlers, no index is checked. Any of the four strings being
                // empty shows empty_value. AskRelationShipHourListener sets hour "12" and minute
                // "00" when its switch is on, which passes this check without the time picker.
                if (binding.getAskRalterexViewModel().subjectId.isEmpty() ||
                    binding.getAskRalterexViewModel().birthDate.isEmpty() ||
                    binding.getAskRalterexViewModel().birthHour.isEmpty() ||
                    binding.getAskRalterexViewModel().birthMinuteTens.isEmpty()
                ) {
                    AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.empty_value))
                } else {
                    binding.startPurchase()
                }
            }
            2 -> {
                // The dialog is attached to the parent fragment's childFragmentManager, not to
                // this fragment's own manager.
                DatePickerFragment(binding)
                    .show(binding.requireParentFragment().childFragmentManager, "DatePickerDialog")
            }
            3 -> {
                // The time picker is shown under the same "DatePickerDialog" tag as the date
                // picker.
                TimePickerFragment(binding)
                    .show(binding.requireParentFragment().childFragmentManager, "DatePickerDialog")
            }
            else -> {
                val data = value as SuccessInAppPurchaseData
                // When isSuccess is false, nothing is submitted or observed.
                if (data.isSuccess) {
                    // The question text is passed as an empty string, so this flow sends only the
                    // type, subject index and subjectId from the form.
                    binding.getAskRalterexViewModel().submitQuestion(
                        QuestionType.RelationShipQuest.type,
                        binding.getAskRalterexViewModel().selectedSubjectIndex,
                        binding.getAskRalterexViewModel().subjectId,
                        ""
                    )

                    // The mode-0 handler registered here is bound to viewLifecycleOwner and
                    // navigates once resultLiveData delivers its Boolean.
                    binding.getAskRalterexViewModel().resultLiveData.observe(
                        binding.viewLifecycleOwner,
                        ObserverAdapter(5, AskRelationShipHandler(binding, 0))
                    )
                }
            }
        }
        return Unit
    }
}
