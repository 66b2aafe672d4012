/*
 * Runs the annual (year) question screen as a mode-chosen callback. Mode 1 requires subjectId, a
 * topic index and both places before starting a purchase. The purchase result (any mode other than
 * 0 and 1) sends the question with text from includeTextQuestion and observes resultLiveData
 * through a mode-0 handler. That handler navigates to the success or failure screen. All steps
 * read the same view model through getAskRalterexViewModel.
 */
package app.astrology.purchase

import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.model.enumData.QuestionType
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.AskYearFragmentBinding
import app.compatibility.ObserverAdapter
import app.ui.dialog.AppHelper
import kotlin.jvm.internal.Lambda
import app.resources2.ResourceIds
import app.resources2.StringIds
import androidx.navigation.fragment.NavHostFragment

class AskYearHandler(
    val binding: AskYearFragmentBinding,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // mode 0: question result, 1: submit click, otherwise: in-app purchase result
    override fun invoke(value: Any?): Any? {
        // The type of value follows the mode: Boolean for 0 and SuccessInAppPurchaseData for the
        // fallback, while mode 1 ignores it. A wrong or null value throws at the cast.
        when (mode) {
            0 -> {
                val success = value as Boolean
                // The true path navigates to the success screen and then calls logPurchaseSuccess.
                // The false path only navigates.
                if (success) {
                    NavHostFragment.findNavController(binding)
                        .navigate(ResourceIds.askSuccessRalterexFragment, null, null)
                    binding.logPurchaseSuccess()
                } else {
                    NavHostFragment.findNavController(binding)
                        .navigate(ResourceIds.askUnSuccessRalterexFragment, null, null)
                }
            }
            // selectedSubjectIndex is not checked in this branch, although submitQuestion receives
            // it below. birthPlace and currentBirthPlace may be null, and a null or blank value is
            // rejected.
            1 -> {
                // Submit needs a non-empty subjectId, a topic index other than -1, and both cities
                // of the form (current and last birthday) picked.
                if (binding.getAskRalterexViewModel().subjectId.isNotEmpty() &&
                    binding.getAskRalterexViewModel().selectedTypeIndex != -1 &&
                    !binding.getAskRalterexViewModel().currentBirthPlace.isNullOrBlank() &&
                    !binding.getAskRalterexViewModel().birthPlace.isNullOrBlank()
                ) {
                    binding.startPurchase()
                } else {
                    AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.empty_value))
                }
            }
            else -> {
                val data = value as SuccessInAppPurchaseData
                // A failed purchase result skips both the submission and the observer.
                if (data.isSuccess) {
                    // The question text is read from includeTextQuestion; the view must still exist.
                    binding.getAskRalterexViewModel().submitQuestion(
                        QuestionType.YearAnnualQuest.type,
                        binding.getAskRalterexViewModel().selectedSubjectIndex,
                        binding.getAskRalterexViewModel().subjectId,
                        binding.binding!!.includeTextQuestion.questionEdit.text.toString()
                    )

                    // The handler passed in uses mode 0, so resultLiveData's Boolean goes to the
                    // navigation branch. It is scoped to viewLifecycleOwner and stops receiving
                    // results after the view is destroyed.
                    binding.getAskRalterexViewModel().resultLiveData.observe(
                        binding.viewLifecycleOwner,
                        ObserverAdapter(6, AskYearHandler(binding, 0))
                    )
                }
            }
        }
        return Unit
    }
}
