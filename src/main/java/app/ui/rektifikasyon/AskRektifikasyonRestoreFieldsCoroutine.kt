package app.ui.rektifikasyon

import com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon.AskRektifikasyonFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AskRektifikasyonRestoreFieldsCoroutine(
    private val fragment: AskRektifikasyonFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fields are filled only after a 100 ms pause, so text written to them before then is
        // overwritten.
        delay(100)
        val vm = fragment.askRalterexViewModel
        val hourFixed = vm.birthHour
        val minuteFixed = vm.birthMinuteTens
        fragment.binding.includeSiblingBirthdate.textViewQuestion.setText(vm.siblingBirthDate)
        fragment.binding.includeMarriageDate.textViewQuestion.setText(vm.marriageDate)
        fragment.binding.includeDivorceDate.textViewQuestion.setText(vm.divorceDate)
        fragment.binding.firstField.tertiary.setText(vm.birthDate)
        fragment.binding.sixthField.tertiary.setText(vm.birthMinuteUnits)
        // The hour and the minute tens share one field. For example, hour "09" and tens "3" give
        // "09:3". Minute units go in the sixth field.
        fragment.binding.secondField.tertiary.setText("$hourFixed:$minuteFixed")
    }
}
