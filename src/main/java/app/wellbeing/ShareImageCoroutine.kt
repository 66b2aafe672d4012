/*
 * Runs as a coroutine launch block that captures the detail fragment's status card as a bitmap,
 * saves it to get a URI and shares that image from the fragment's activity, skipping the share
 * when the URI is null.
 */
package app.wellbeing

import android.widget.LinearLayout
import com.bumptech.glide.ImageShareHelper
import app.ui.binding2.IndicatorPagerBinding
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing.WellbeingDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShareImageCoroutine(
    val fragment: WellbeingDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        // Throws if the binding is null or is not an IndicatorPagerBinding.
        val binding = fragment.binding!! as IndicatorPagerBinding
        val childView = binding.statusBinding.root as LinearLayout
        val bitmap = ImageShareHelper.viewToBitmap(childView)
        val mContext = fragment.requireContext()
        val uri = ImageShareHelper.saveBitmapToUri(bitmap, mContext)
        if (uri != null) {
            val mActivity = fragment.requireActivity()
            ImageShareHelper.shareImage(uri, mActivity)
        }
    }
}
