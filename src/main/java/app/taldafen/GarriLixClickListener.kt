/*
 * Handles clicks on the GarriLix page, and the kind given at construction picks the action. Kind 0
 * opens an image preview of the natal chart, whose callback captures and shares the shown view.
 * Kinds 1, 2 and 3 switch the fragment's chip selection to Houses, Identity and Aspects, in that
 * order. Any other kind navigates to the ralterex destination.
 */
package app.taldafen

import android.os.Bundle
import android.view.View
import com.ellano.app.model.garrilixData.garriLixContent.GarriLix
import com.ellano.app.presentation.ui.appDialogs.ImageDialog
import app.resources2.ResourceIds
import androidx.navigation.fragment.NavHostFragment

class GarriLixClickListener(
    private val fragment: GarriLixFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                Bundle().apply { putInt("map_view", 1) }
                // The chart value falls back to an empty string while planetsState has no value.
                // The dialog is shown in the parent fragment's child manager under the tag
                // SocialAddFriendDialog.
                val imagePreview = ImageDialog(
                    fragment.viewModel.planetsState.value?.natalChart ?: "",
                    GarriLixCallback(fragment, 0)
                )
                imagePreview.show(
                    fragment.requireParentFragment().childFragmentManager,
                    "SocialAddFriendDialog"
                )
            }

            1 -> {
                Bundle().apply { putString("tab_dimensions", "Houses") }
                fragment.updateChipSelection(GarriLix.Houses)
            }

            2 -> {
                Bundle().apply { putString("tab_dimensions", "Identity") }
                fragment.updateChipSelection(GarriLix.Identity)
            }

            3 -> {
                Bundle().apply { putString("tab_dimensions", "Aspects") }
                fragment.updateChipSelection(GarriLix.Aspects)
            }

            else -> {
                // Reached for every kind outside 0–3, with both extra arguments null.
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        ResourceIds.action_fragmentBetweenGarriLix_to_ralterexFragment,
                        null,
                        null
                    )
            }
        }
    }
}
