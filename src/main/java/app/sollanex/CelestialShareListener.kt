/*
 * Handles the clicks of the celestial detail card. Kind 0 turns the share layout into a bitmap,
 * saves it to a uri, and passes that uri to the share helper with the activity, while any other
 * kind goes back with navigateUp.
 */
package app.sollanex

import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.ui.sollanexCard.CelestialDetailCardFragmentBinding
import com.bumptech.glide.ImageShareHelper

class CelestialShareListener(
    private val fragment: CelestialDetailCardFragmentBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?): Unit {
        when (kind) {
            0 -> {
                val view = data as View
                // Renders the card view to an image and shares it
                val content = fragment.binding.shareLayout.root as LinearLayout
                val bitmap = ImageShareHelper.viewToBitmap(content)
                val uri = ImageShareHelper.saveBitmapToUri(bitmap, fragment.requireContext())
                // When saving gives no uri, nothing is shared and no message is shown.
                if (uri != null) {
                    ImageShareHelper.shareImage(uri, fragment.requireActivity())
                }
            }

            else -> {
                val view = data as View
                fragment.findNavController().navigateUp()
            }
        }
        return Unit
    }
}
