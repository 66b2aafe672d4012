package app.ui.deferred

import android.widget.LinearLayout
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details.HarmonyTransitDetailFragment
import com.bumptech.glide.c_2
import app.ui.binding2.CircleIndicatorBinding2
import kotlinx.coroutines.delay

class ShareBitmapCoroutine(private val fragment: HarmonyTransitDetailFragment) {
    suspend fun run() {
        // Runs 200 ms later; binding must still be non-null and a CircleIndicatorBinding2 then, or
        // the cast throws.
        delay(200)

        // Get the view to capture
        val viewToCapture = (fragment.binding!! as CircleIndicatorBinding2).stateBinding.root as LinearLayout

        // Create a Bitmap from the view
        val bitmap = c_2.s(viewToCapture)

        val uri = c_2.U(bitmap, fragment.requireContext())

        // A null uri ends the share.
        uri?.let {
            c_2.a0(it, fragment.requireActivity())
        }
    }
}
