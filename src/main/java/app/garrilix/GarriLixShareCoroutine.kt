/*
 * Captures a view as a bitmap after a short pause, saves it to get a URI and shares that image
 * from the binding's activity; when no URI comes back, nothing is shared.
 */
package app.garrilix

import android.view.View
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding
import com.bumptech.glide.ImageShareHelper
import kotlinx.coroutines.delay

suspend fun shareGarriLix(
    view: View,
    binding: GarriLixFragmentBinding
) {
    // Suspends for 300 ms without blocking the thread before the view is drawn.
    delay(300)

    val pageBitmap =
        ImageShareHelper.viewToBitmap(view)

    val uri =
        ImageShareHelper.saveBitmapToUri(
            pageBitmap,
            binding.requireContext()
        )

    if (uri != null) {
        ImageShareHelper.shareImage(
            uri,
            binding.requireActivity()
        )
    }
}
