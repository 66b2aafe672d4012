/*
 * Handles clicks on the first step of the form. Action 0 stores the three optional date answers in
 * the shared view model. It then requires that the birth date, hour and minute units already held
 * by the view model are all non-empty before opening the second step; otherwise it shows a toast
 * and stays on this step. Other actions open the date or time picker, and each picker is given the
 * fragment itself.
 */
package app.ui.rektifikasyon

import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.citysearch.DatePickerFragment
import app.ui.citysearch.TimePickerFragment
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon.AskRektifikasyonFragment

// action 0 saves the answers and moves on; 1 and any other value open the two picker dialogs
internal class AskRektifikasyonClickHandler(
    private val fragment: AskRektifikasyonFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (action) {
            0 -> {
                fragment.getAskRalterexViewModel().apply {
                    siblingBirthDate = fragment.textOrDash(fragment.binding!!.includeSiblingBirthdate.questionEdit)
                    marriageDate = fragment.textOrDash(fragment.binding!!.includeMarriageDate.questionEdit)
                    divorceDate = fragment.textOrDash(fragment.binding!!.includeDivorceDate.questionEdit)
                }
                // The answers are stored before this check, so they stay in the view model even
                // when the toast blocks navigation. The three birth fields checked here are not
                // read from this step's text fields.
                if (fragment.getAskRalterexViewModel().birthDate.isEmpty() ||   fragment.getAskRalterexViewModel().birthHour.isEmpty() || fragment.getAskRalterexViewModel().birthMinuteUnits.isEmpty()){
                    AppHelper.showToast(
                        fragment.requireContext(),
                        fragment.getString(StringIds.empty_value)
                    )
                }else{
                    fragment.findNavController().navigate(ResourceIds.fragment_ask_rektifikasyon2)
                }
            }
            1 -> {
                // Both pickers are attached to the parent fragment's childFragmentManager, not to
                // this fragment's own manager.
                DatePickerFragment(fragment).show(
                    fragment.requireParentFragment().childFragmentManager,
                    "DatePickerDialog"
                )
            }
            else -> {
                TimePickerFragment(fragment).show(
                    fragment.requireParentFragment().childFragmentManager,
                    "DatePickerDialog"
                )
            }
        }
    }
}
