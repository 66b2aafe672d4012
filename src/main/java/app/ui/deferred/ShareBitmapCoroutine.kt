package app.ui.deferred

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details.HarmonyTransitDetailFragment
import com.bumptech.glide.ImageShareHelper
import kotlinx.coroutines.delay

class ShareBitmapCoroutine(private val fragment: HarmonyTransitDetailFragment) {
    suspend fun run() {
        // Runs 200 ms later; the page's view must still exist then, or reading the binding throws.
        delay(200)

        // Get the view to capture
        val viewToCapture = fragment.binding.stateBinding.root

        // Create a Bitmap from the view
        val bitmap = ImageShareHelper.viewToBitmap(viewToCapture)

        val uri = ImageShareHelper.saveBitmapToUri(bitmap, fragment.requireContext())

        // A null uri ends the share.
        uri?.let {
            ImageShareHelper.shareImage(it, fragment.requireActivity())
        }
    }
}
