/*
 * A callable that runs the second-person page's actions, chosen by a kind fixed at construction.
 * On submit, it reads the names from the text fields, restores the first person from the shared
 * view model, submits through the view model and selects the second-user report type. The other
 * kinds open pickers or the relationship dialog, navigate up, or act on a Boolean payment result.
 */
package app.ui.reportDetail

import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.ragreport.PickedItem
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import app.ui.dialog.AppHelper
import com.ellano.app.model.ragData.ReportType
import com.ellano.app.presentation.ui.report.detail.secondDetail.FragmentRagSecondDetailNextPage

/**
 * Kinds 0-4 mirror the first page (3 gender, 4 city); 5 opens the relationship dialog, 6
 * navigates up, and any other handles a payment result.
 */
class SecondDetailNextActionHandler(
    private val page: FragmentRagSecondDetailNextPage,
    private val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> page.showDatePicker()
            1 -> page.showTimePicker()
            2 -> page.apply {
                try {
                    // The names are read straight from the text fields.
                    firstName = binding.firstControl.editText.text.toString()
                    lastName = binding.secondControl.editText.text.toString()
                    // The first person, stored by the first page's handler, is taken back before
                    // the second is submitted.
                    ragViewModel.firstUser = sharedDataViewModel.ragCustomUser
                    ragViewModel.submitDetails(
                        genderId = genderId,
                        characterName = firstName,
                        characterSurname = lastName,
                        birthDate = birthDate,
                        longitude = longitude,
                        latitude = latitude,
                        minute = minute,
                        hour = hour
                    )
                    // This runs only if submitDetails returned without throwing, so a failed
                    // submit never selects the report type.
                    onReportTypeSelected(ReportType.SECOND_USER)
                } catch (e: Exception) {
                    // Any exception from reading the fields, submitting or selecting the type ends
                    // here as a generic toast, and the page stays open.
                    AppHelper.showToast(requireContext(), getString(StringIds.empty_value))
                }
            }

            3 -> page.showGenderPicker()
            4 -> page.showCityPicker()

            // The chosen item is passed to a PickedItem wrapping the page, and the dialog is shown
            // through the parent fragment's child fragment manager.
            5 -> SearchItemDialog.create(page.getString(StringIds.check_rel), page.relationShipItems, PickedItem(page)).show(
                    page.requireParentFragment().childFragmentManager, "GenderDialog")

            6 -> page.findNavController().navigateUp()

            else -> page.apply {
                // The value must be a Boolean: true opens the success screen, false shows a toast
                // and keeps the page open, and null throws.
                if (value as Boolean) {
                    findNavController().navigate(ResourceIds.action_rag_second_information_to_rag_success)
                } else {
                    AppHelper.showToast(requireContext(), getString(StringIds.payment_could_not_be_received))
                }
            }
        }
    }
}
