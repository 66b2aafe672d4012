/*
 * Handles clicks and purchase results on the report detail screen by the kind fixed at
 * construction. Kinds 0, 1, 3 and 4 open the date, time, gender and city pickers, and 5 goes back;
 * all of these ignore the argument. Kind 2 creates the first user in ragViewModel from the
 * detail's form fields, then selects a SINGLE report, which builds the request and starts the
 * purchase. Any other kind reads its argument as the purchase outcome and either navigates to the
 * success screen or shows a payment toast.
 */
package app.ui.ragreport

import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.model.ragData.ReportType
import com.ellano.app.presentation.ui.report.detail.FragmentRagDetail

class RagDetailClickObserver(private val detail: FragmentRagDetail, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> detail.showDatePicker()
            1 -> detail.showTimePicker()
            2 -> with(detail) {
                try {
                    ragViewModel.createFirstUser(
                        genderId,
                        longitude,
                        latitude,
                        birthDate,
                        hour,
                        minute,
                        firstName,
                        lastName
                    )
                    onReportTypeSelected(ReportType.SINGLE)
                } catch (_: Exception) {
                    AppHelper.showToast(
                        requireContext(),
                        getString(StringIds.empty_value)
                    )
                }
            }

            3 -> detail.showGenderPicker()
            4 -> detail.showCityPicker()
            5 -> detail.findNavController().navigateUp()
            else -> with(detail) {
                // The argument must be a Boolean here; null or any other type makes the cast
                // throw.
                if (o as Boolean) {
                    firebaseAnalytics.logEventWithParam("success_report_purchase", null)
                    findNavController().navigate(
                        ResourceIds.action_rag_information_to_rag_success,
                        null,
                        null
                    )
                } else {
                    firebaseAnalytics.logEventWithParam("fail_report_purchase", null)
                    AppHelper.showToast(
                        requireContext(),
                        getString(StringIds.payment_could_not_be_received)
                    )
                }
            }
        }
    }
}
