/*
 * Drives a horizontal carousel: while it scrolls, each attached child is scaled and faded by its
 * distance from the RecyclerView's center, and once scrolling stops it gives haptic feedback and
 * reports a position and a card id through onSnap.
 */
package app.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import app.planet.ui.PlanetActionAdapter
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.home.adapter.util.ProminentLayoutManager
import kotlin.math.abs

class ProminentScrollListener(
    private val layoutManager: ProminentLayoutManager,
    private val recyclerView: RecyclerView,
    private val onSnap: (Int?, Long) -> Unit,
    private val adapter: PlanetActionAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // State 0 is RecyclerView's idle state, so this runs when scrolling settles; a pos of -1
        // skips both the feedback and the callback.
        if (newState == 0) {
            val pos = layoutManager.V0()
            val centerPos = pos + 1
            if (pos != -1) {
                this.recyclerView.performHapticFeedback(1, 1)
                // The index after pos wraps by the list size: pos 9 in 10 items reads item 0. A
                // null card id is sent as -1.
                val cardContent = adapter.items[centerPos % adapter.items.size] as CardContentData
                onSnap(adapter.toRealPosition(adapter.startPosition), cardContent.id ?: -1L)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.layoutManager ?: return

        // Children shrink and fade with their distance from the center
        val centerX = (recyclerView.left + recyclerView.right) / 2f
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)

            val childCenterX = (RecyclerView.LayoutManager.D(child) + RecyclerView.LayoutManager.A(child)) / 2f
            val dist = abs(centerX - childCenterX)
            val max = recyclerView.width / 2f
            // The factor runs from 0 to 1: with width 1000, a child 250 px off center gives 250 /
            // 500 = 0.5, so scale 0.75 and alpha about 0.8; at the edge or beyond, scale 0.5 and
            // alpha about 0.6.
            val factor = (dist / max).coerceIn(0f, 1f)

            val scale = 1f - 0.5f * factor
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - 0.39999998f * factor
        }
    }
}
