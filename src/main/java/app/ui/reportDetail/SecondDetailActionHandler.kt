package app.ui.reportDetail

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.report.detail.secondDetail.FragmentRagSecondDetail

/**
 * kind selects the action: 0 date picker, 1 time picker, 2 take the first person and continue, 3
 * gender picker, 4 city picker, any other navigates up.
 */
class SecondDetailActionHandler(private val fragment: FragmentRagSecondDetail,
                                private val kind: Int) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.showDatePicker()

            1 -> fragment.showTimePicker()

            2 -> fragment.apply {
                // Any exception from submitting or navigating shows a toast and keeps the user on
                // this page.
                try {
                    ragViewModel.createFirstUser(
                        genderId = genderId,
                        name = firstName,
                        lastname = lastName,
                        birthDate = birthDate,
                        longitude = longitude,
                        latitude = latitude,
                        birthMinute = minute,
                        birthHour = hour
                    )
                    // The first person goes on to the second page through the shared view model;
                    // SecondDetailNextActionHandler takes it back before its own submit.
                    sharedViewModel().ragCustomUser = ragViewModel.firstUser
                    val nextDirections = ResourceIds.action_rag_second_information_to_rag_next_page
                    // Forwarded unchanged to the next page; null arguments yield null entries, and
                    // a missing "id" key yields 0.
                    val relationArray = arguments?.getInt("id") to arguments?.getString("productId") to arguments?.getParcelableArrayList<Parcelable>("relationShips")
                    findNavController().navigate(nextDirections, relationArray.run { bundleOf(Pair("id", first.first), Pair("productId", first.second), Pair("relationShips", second)) })
                } catch (e: Exception) {
                    AppHelper.showToast(requireContext(), getString(StringIds.empty_value))
                }
            }

            3 -> fragment.showGenderPicker()

            4 -> fragment.showCityPicker()

            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
