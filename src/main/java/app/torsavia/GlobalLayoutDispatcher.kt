/*
 * Handles each global layout pass in one of three modes chosen by layoutType: 0 records whether
 * the soft keyboard is open, 1 forwards to FirstDrawDoneListener.a, and any other value posts a
 * PageHeightUpdater for the root view of the visible ViewPager2 page. Both untyped parameters are
 * cast inside onGlobalLayout, so a type mismatch throws there.
 */
package app.torsavia

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.d_2
import app.harmony.ForYouPagerAdapter
import app.ui.forYou.PageHeightUpdater
import com.google.firebase.perf.util.FirstDrawDoneListener
import net.renvanix.TransportWrapper

class GlobalLayoutDispatcher (
    private val layoutType:Int,
    private val firstParam:Any,
    private val secondParam:Any
    ) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Mode 1 stores the view first and the listener second, which is the order its branch casts
     * them back.
     */
    constructor(
        task: FirstDrawDoneListener, contentView: View
    ) : this(1, contentView, task)

    override fun onGlobalLayout() {
        when(layoutType) {
            0 -> { val contentRoot= firstParam as View
                val isKeyboardOpen = secondParam as MutableState<KeyboardState>
                val rect = Rect()
                contentRoot.getWindowVisibleDisplayFrame(rect)
                val screenHeight = contentRoot.rootView.height
                val keypadHeight = screenHeight - rect.bottom
                // The keyboard counts as open when the hidden strip is more than 15% of the root
                // height: with a root of 2000 and a bottom of 1400, 600 > 300 gives Opened.
                val isKeyboardNowOpen = keypadHeight > screenHeight * 0.15
                isKeyboardOpen.value =
                    if (isKeyboardNowOpen) KeyboardState.Opened else KeyboardState.Closed
            }
            1 -> {  FirstDrawDoneListener.a(secondParam as FirstDrawDoneListener, firstParam as View) }
            else -> { val transporter = firstParam as TransportWrapper
                val adapter = secondParam as d_2
                val viewPager2 = transporter.state as ViewPager2
                val currentPosition = viewPager2.currentItem
                val fragment = (viewPager2.adapter as? ForYouPagerAdapter)?.fragments?.get(currentPosition)

                fragment?.view?.let { root ->
                    root.post(PageHeightUpdater(root,adapter.c as TransportWrapper, 1))
                }

            }
        }
    }

}
