/*
 * PagerHeightListener posts this to the current page's view, so it runs after that page is laid
 * out, and the measured page height becomes the pager's fixed height.
 */
package app.ui.forYou

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.databinding.IncludeTabbarBinding

// Resizes the pager to the measured height of the given page view.
class PageHeightUpdater(
    private val view: android.view.View,
    private val binding: IncludeTabbarBinding,
    private val updater: Int
) : Runnable {

    override fun run() {
        // An EXACTLY width keeps text wrapping as it is laid out, while an UNSPECIFIED height of 0
        // lets the content report its full natural height.
        view.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(
                view.width,
                android.view.View.MeasureSpec.EXACTLY
            ),
            android.view.View.MeasureSpec.makeMeasureSpec(
                0,
                android.view.View.MeasureSpec.UNSPECIFIED
            )
        )

        binding.viewPager2.apply {
            // Comparing first skips requestLayout when the height already matches; otherwise each
            // layout pass would fire another global layout and post yet another resize.
            if (layoutParams.height != view.measuredHeight) {
                layoutParams = layoutParams.apply {
                    height = view.measuredHeight
                }
                requestLayout()
            }
        }
    }
}
