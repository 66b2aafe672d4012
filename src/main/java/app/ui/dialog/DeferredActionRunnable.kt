/*
 * Runs one of three deferred actions chosen by kind, taking its inputs from five untyped slots
 * that each branch casts to the types it needs, so a slot holding the wrong type fails with
 * ClassCastException only when run. Kind 0 sizes and recenters a carousel and updates its title,
 * kind 1 hands its values to OidcSecurityUtil.a, and any other kind hands them to
 * DefaultInAppMessageFullViewFactory.a.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.planet.ui.PlanetActionAdapter
import com.ellano.app.presentation.ui.bottomNav.home.adapter.util.ProminentLayoutManager
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.facebook.internal.security.OidcSecurityUtil
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.K_2

class DeferredActionRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val recyclerView = first as RecyclerView
                val layoutManager = second as ProminentLayoutManager
                val title = fourth as TextView
                val adapter = fifth as PlanetActionAdapter
                // Each item takes a third of the width inside the paddings
                layoutManager.maxItemWidth = (recyclerView.width - recyclerView.paddingStart - recyclerView.paddingEnd) / 3
                // The width is read when the runnable runs: 1080 wide with 60 padding on each side
                // gives (1080 - 120) / 3 = 320, which recalculate then applies; before layout the
                // width is 0 and the result is 0 or negative.
                layoutManager.recalculate()
                // A null third slot centers on position 0.
                val centerPosition = (third as Int?) ?: 0
                val scroller = AspectViewHolder(recyclerView.context, 0)
                scroller.a = centerPosition
                // Nothing scrolls if the RecyclerView has no layout manager, though the title
                // below is still set.
                recyclerView.layoutManager?.startSmoothScroll(scroller)
                title.text = adapter.getItemText(centerPosition)
            }
            1 -> {
                val connection = first as URL
                val result = second as K_2
                val id = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition
                OidcSecurityUtil.a(connection, result, id, lock, condition)
            }
            else -> {
                val rootView = first as View
                val view = second as InAppMessageFullView
                val message = third as InAppMessageFull
                val context = fourth as Context
                val messageContainerView = fifth as View?
                DefaultInAppMessageFullViewFactory.a(rootView, view, message, context, messageContainerView)
            }
        }
    }
}
