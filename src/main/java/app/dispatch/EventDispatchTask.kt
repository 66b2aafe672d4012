/*
 * A Runnable holding a target, an int argument, a payload and a kind code; run uses kind to pick
 * one branch, which casts target and payload to the types that branch needs and passes them to a
 * single callback. The second constructor only changes the order of the parameters. Nothing is
 * checked when the task is built, so a wrong pairing of kind, target and payload only shows up as
 * a ClassCastException once run executes.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import app.callbacks.ResultHolder
import app.events.EventListener
import app.events.EventSource
import app.listeners.ListenerEvent
import app.listeners.ListenerHolder
import app.playback.PlayerContext
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Dispatcher for simple event callbacks.
 *
 * [kind] selects the callback that [run] performs.
 */
class EventDispatchTask(
    val target: Any,
    val argument: Int,
    val payload: Any,
    val kind: Int,
) : Runnable {
    /**
     * Takes the payload before the int and passes the same values to the primary constructor, so
     * both orders build identical tasks.
     */
    constructor(target: Any, payload: Any, argument: Int, kind: Int) : this(target, argument, payload, kind)

    override fun run() {
        // Codes 0 to 6 each pick one branch; any other value, negative ones included, falls
        // through to dispatchListenerEvent.
        when (kind) {
            0 -> dispatchExoPlayerAnalytics()
            1 -> dispatchPlayerMessageTarget()
            2 -> dispatchSideSheetCallback()
            3 -> dispatchDrmSessionEvent()
            4 -> dispatchVideoSurface()
            5 -> dispatchActivityResult()
            6 -> dispatchIntentSenderException()
            else -> dispatchListenerEvent()
        }
    }

    /**
     * The payload must be an android.util.Pair whose first element is an Int and whose second is a
     * PlayerContext.
     */
    private fun dispatchExoPlayerAnalytics() {
        (target as FragmentSelvitecBinding).parent.eventListener.dispatch(
            (payload as Pair<*, *>).first as Int,
            payload.second as PlayerContext,
            argument,
        )
    }

    /**
     * The target supplies both the index and the context, and argument is passed through
     * unchanged.
     */
    private fun dispatchPlayerMessageTarget() {
        (payload as EventListener).onEvent((target as EventSource).index, target.context, argument)
    }

    private fun dispatchSideSheetCallback() {
        (target as ResultHolder).receiver.deliver(argument, (payload as Serializable))
    }

    private fun dispatchDrmSessionEvent() {
        DrmSessionEventListener.EventDispatcher.d(
            target as DrmSessionEventListener.EventDispatcher,
            payload as DrmSessionEventListener,
            argument,
        )
    }

    private fun dispatchVideoSurface() {
        ListenerSet.a(
            target as CopyOnWriteArraySet<*>,
            argument,
            payload as ListenerSet.Event<*>,
        )
    }

    /**
     * If argument maps to no key, nothing happens. If the key's entry has a callback, it is called
     * only when removing the key from registry.d returns true, so a second dispatch does not call
     * it again. With no callback, the key is removed from registry.g and the value is stored in
     * registry.f under it.
     */
    private fun dispatchActivityResult() {
        val value = (payload as i.a_2).a
        val registry = target as f.m_2
        val key = registry.a[argument] as String?
        val entry = key?.let { registry.e[it] as h.e_2? }
        val launcher = entry?.a
        if (key != null) {
            if (launcher != null) {
                if (registry.d.remove(key)) {
                    @Suppress("UNCHECKED_CAST")
                    (launcher as ActivityResultCallback<Any?>).onActivityResult(value)
                }
            } else {
                registry.g.remove(key)
                registry.f.put(key, value)
            }
        }
    }

    private fun dispatchIntentSenderException() {
        // The exception is put into the intent as an extra under the contract's key before the
        // intent is passed on with argument and 0.
        val input =
            Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra(
                    "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                    payload as IntentSender.SendIntentException,
                )
        (target as f.m_2).a(argument, 0, input)
    }

    /**
     * Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
     * invoke do not change this loop.
     */
    private fun dispatchListenerEvent() {
        @Suppress("UNCHECKED_CAST")
        for (holder in target as CopyOnWriteArraySet<ListenerHolder>) {
            if (!holder.released) {
                // -1 means there is no flag to record
                if (argument != -1) {
                    holder.flags.add(argument)
                }
                // The flag and eventDispatched are set before the listener is called.
                holder.eventDispatched = true
                (payload as ListenerEvent).invoke(holder.listener)
            }
        }
    }
}
