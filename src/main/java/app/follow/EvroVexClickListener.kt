/*
 * Acts as a one-argument function whose branch is fixed at construction. The argument is cast to
 * whatever that branch needs, so callers must pass a View in mode 1 and a FollowPersonDataList or
 * null in mode 2.
 */
package app.follow

import android.view.View
import androidx.navigation.fragment.findNavController
import app.compatibility.AddHarmonyDialog
import app.resources2.ColorRes
import app.ui.dialog.AppHelper
import com.ellano.app.model.compatibilityData.EvroVexData
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment

/**
 * Callback of the follow edit screen; [startNumber] selects what it does:
 * 0 navigates back, 1 shows the info popup, 2 applies a loaded [FollowPersonDataList],
 * anything else opens the add dialog.
 */
class EvroVexClickListener(
    private val fragment: EvroVexShowFragment,
    private val startNumber: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (startNumber) {
            1 -> {
                val view = p1 as View
                AppHelper.showPopup(
                    fragment.requireContext(),
                    fragment.followPersonDataList?.info ?: "",
                    fragment,
                    view,
                    ColorRes.colorWhite,
                    ColorRes.colorDarkRed,
                )
            }

            2 -> {
                val result = p1 as FollowPersonDataList?
                if (result != null) {
                    // Publishes the loaded list to the shared view model first. It then rebuilds
                    // the sections and refreshes the rows for the section currently selected on
                    // the fragment.
                    fragment.sharedDataViewModel.followList.value = result
                    val list: List<EvroVexData> = fragment.buildFollowList(result)
                    // selectedIndex must lie within the rebuilt list, or this throws
                    // IndexOutOfBoundsException.
                    var tempItem: EvroVexData = list[fragment.selectedIndex];
                    fragment.updateAdapter(tempItem.followList)

                }

            }


            0 -> fragment.findNavController().popBackStack()
            else -> {
                // Modes 0 and the default ignore the argument. The dialog reports back to the
                // fragment and is shown in the parent fragment's child fragment manager.
                val addHarmonyDialog = AddHarmonyDialog()
                addHarmonyDialog.isFromRelationship = false
                addHarmonyDialog.listener = fragment
                addHarmonyDialog.show(
                    fragment.requireParentFragment().childFragmentManager, "HarmonyAddDialog"
                )
            }
        }
    }
}
