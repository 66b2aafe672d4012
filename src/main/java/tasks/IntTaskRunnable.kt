/*
 * Runs one of five actions picked by mode, each using the Long arg. Mode 0 opens a session on the
 * player's engine and sends it together with a callback that holds arg. Mode 1 starts a circular
 * reveal on a view, with arg as its duration. Modes 2 and 3 pass arg to static helpers. Any other
 * mode formats arg as a date and sets it as an error text. Target is cast per mode, so a target of
 * the wrong type throws ClassCastException.
 */
package tasks

import android.view.View
import android.view.ViewAnimationUtils
import com.selnodex.internal.utils.LifecycleAwareRequestRunner
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.material.datepicker.h_2
import app.actions.SessionCallback
import util.ResultKt

class IntTaskRunnable(val target: Any, val arg: Long, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val s = target as TransitionState
                val p = s.holder.player
                val h = p.engine
                // The session opened here is the one passed both to send and to the callback, so
                // both refer to the same session.
                val sess = h.openSession()
                h.send(sess, 1010, SessionCallback(sess, arg))
            }
            1 -> {
                val v = target as View
                // A circular reveal cannot start on a detached view, so a detached view is skipped
                // and keeps its old visibility.
                if (v.isAttachedToWindow) {
                    v.visibility = View.VISIBLE
                    val animValue = arg
                    val cx = v.width / 2
                    val cy = v.height / 2
                    // The end radius is the longer side. For a 200x100 view the centre is (100,50)
                    // and the radius is 200, which covers the farthest corner, about 112 away.
                    val r = Math.max(v.width, v.height).toFloat()
                    val anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0f, r)
                    anim.duration = animValue.toLong()
                    anim.start()
                }
            }
            2 -> LifecycleAwareRequestRunner.a(target as LifecycleAwareRequestRunner, arg)
            3 -> AudioRendererEventListener.EventDispatcher.a(target as AudioRendererEventListener.EventDispatcher, arg)
            else -> {
                val dp = target as h_2
                // Non-breaking spaces keep the formatted date on one line
                val dateStr = ResultKt.formatDate(arg).replace(' ', '\u00a0')
                // The formatted date is put into the template taken from the target.
                val txt = String.format(dp.e, dateStr)
                dp.a.setError(txt)
                dp.a()
            }
        }
    }
}
