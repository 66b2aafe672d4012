package app.ui.reportDetail

import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.citysearch.CategoryDialogFactory
import app.ui.dialog.AppHelper
import com.ellano.app.model.ragData.ReportType
import com.ellano.app.presentation.ui.report.detail.secondDetail.FragmentRagSecondDetailNextPage

/**
 * Kinds 0-4 mirror the first page; 5 opens the relationship dialog, 6 navigates up, and any other
 * handles a payment result.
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
                    // Read straight from the text fields, so typed values replace any set earlier
                    // by the pickers.
                    minute = binding.firstControl.editText.text.toString()
                    hour = binding.secondControl.editText.text.toString()
                    // Must be set before submitDetails; screenName holds the reportId stored by
                    // the first page's handler.
                    viewModel.reportState = navigationState.screenName
                    viewModel.submitDetails(
                        genderId = genderId,
                        characterName = firstName,
                        characterSurname = lastName,
                        birthDate = birthDate,
                        longitude = longitude,
                        latitude = latitude,
                        minute = minute,
                        hour = hour
                    )
                    createReport(ReportType.SECOND_USER)
                } catch (e: Exception) {
                    AppHelper.showToast(requireContext(), getString(StringIds.empty_value))
                }
            }

            3 -> page.showSearchDialog()
            4 -> page.showGenderDialog()

            // Shown in the parent fragment's child manager, with page passed as the third
            // argument.
            5 -> CategoryDialogFactory.newInstance(page.getString(StringIds.check_rel), page.relationShipItems, page).show(
                    page.requireParentFragment().childFragmentManager, "GenderDialog")

            6 -> page.findNavController().navigateUp()

            else -> page.apply {
                // value must be a non-null Boolean: true opens the success screen, false shows the
                // payment failure message.
                if (value as Boolean) {
                    findNavController().navigate(ResourceIds.action_rag_second_information_to_rag_success)
                } else {
                    AppHelper.showToast(requireContext(), getString(StringIds.payment_could_not_be_received))
                }
            }
        }
    }
}
