/*
 * Runs one of seven deferred actions on target, chosen by caseId, and passes intArg to it as an
 * argument, a focus-change value or a vertical scroll offset. Each branch casts target to the type
 * it needs, so a caseId paired with the wrong target throws ClassCastException. Case 0 is the
 * failure half of the typeface callback, and kind 0 of TypedActionRunnable is the success half.
 */
package app.tasks

import app.dispatch.FocusChangeListener
import app.logging.FloatUtils
import app.ui.binding2.CalendarPagerBinding
import app.ui.binding2.MainPageBinding
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.discovery.DiscoveryFragmentBinding
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.function.IntConsumer

/**
 * Runnable that performs one of several deferred actions, chosen by [caseId],
 * on [target] with the int argument [intArg].
 */
class IntArgRunnable(val intArg: Int, val caseId: Int, val target: Any?) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> (target as TypefaceCallback).onTypefaceFailed(intArg)
            1 -> {
                val c = target as FocusChangeListener
                val b = c.manager
                // Each known focus value sets a focus state. When a listener is attached, 1, -1
                // and -2 also report the player's current index with their own value pair. For -1
                // the player is told first, then focus is abandoned and the state set to 1.
                when (intArg) {
                    1 -> { b.setFocusState(2); b.listener?.let { val pl = it.player; pl.updatePlayState(pl.currentIndex(), 1, 1) } }
                    -1 -> { b.listener?.let { val pl = it.player; pl.updatePlayState(pl.currentIndex(), -1, 2) }; b.abandonFocus(); b.setFocusState(1) }
                    -2 -> { b.listener?.let { val pl = it.player; pl.updatePlayState(pl.currentIndex(), 0, 1) }; b.setFocusState(3) }
                    -3 -> b.setFocusState(4)
                    else -> FloatUtils.logWithValue(intArg, "Unknown focus change type: ")
                }
            }
            2 -> (target as IntConsumer).accept(intArg)
            3 -> {
                val fragment = target as GarriLixFragmentBinding
                (fragment.binding!! as MainPageBinding).nestedScroll.scrollTo(0, intArg)
            }
            4 -> {
                val s = target as SideSheetBehavior<*>
                // Acts only when the held reference still yields a value; otherwise the offset is
                // dropped.
                s.p.get()?.let { s.y(it, intArg, false) }
            }
            5 -> ContentCardAdapter.e(intArg, target as ContentCardAdapter)
            else -> {
                // Every caseId outside 0..5, negative ones included, lands here.
                val fragment = target as DiscoveryFragmentBinding
                (fragment.binding!! as CalendarPagerBinding).scrollView.scrollTo(0, intArg)
            }
        }
    }
}
