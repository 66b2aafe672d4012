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
        val vm = fragment.getAskRalterexViewModel()
        val hourFixed = vm.birthHour
        val minuteFixed = vm.birthMinuteTens
        fragment.binding!!.includeSiblingBirthdate.questionEdit.setText(vm.siblingBirthDate)
        fragment.binding!!.includeMarriageDate.questionEdit.setText(vm.marriageDate)
        fragment.binding!!.includeDivorceDate.questionEdit.setText(vm.divorceDate)
        fragment.binding!!.includeBirthdate.itemText.text = vm.birthDate
        fragment.binding!!.includeTimeBetween.itemText.text = vm.birthMinuteUnits
        // The hour and the minute tens share one field. For example, hour "09" and tens "3" give
        // "09:3". Minute units (the time interval) go in the interval row.
        fragment.binding!!.includeBirthtime.itemText.text = "$hourFixed:$minuteFixed"
    }
}
