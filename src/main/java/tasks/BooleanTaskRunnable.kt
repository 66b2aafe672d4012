/*
 * Runs one of four actions picked by mode, casting target to the type that mode needs and passing
 * it the boolean flag. Mode 0 updates a player's play-when-ready setting, modes 1 and 2 hand off
 * to static helpers, and any other mode switches scrolling on a fragment's scroll view.
 */
package tasks

import com.adjust.sdk.ActivityHandler
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import app.dispatch.PlaybackAction
import app.ui.binding2.ScrollSectionBinding

class BooleanTaskRunnable(val mode: Int, val target: Any, val flag: Boolean) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val s = target as TransitionState
                val p = s.holder.player
                // The message is sent only when the value really changes, so running with the same
                // flag twice sends it once.
                if (p.playWhenReady != flag) {
                    p.playWhenReady = flag
                    val arg = PlaybackAction(flag, 1)
                    p.handler.send(23, arg)
                }
            }
            1 -> ActivityHandler.a(target as ActivityHandler, flag)
            2 -> AudioRendererEventListener.EventDispatcher.g(target as AudioRendererEventListener.EventDispatcher, flag)
            else -> {
                val f = target as HomeFragment
                val b = f.binding!! as ScrollSectionBinding
                // The flag is inverted: true turns scrolling off. The !! throws
                // NullPointerException if the fragment's binding is null.
                b.bottomScrollView.setScrollingEnabled(!flag)
            }
        }
    }
}
