/*
 * Adapts a fire-once Braze event subscription into one of two static Braze calls, passing the
 * stored callback, both arguments, the Braze instance and the delivered event.
 */
package app.braze.calls

import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback

class BrazeEventSubscriber (
    val callback: IValueCallback<*>?,
    val arg1: kotlin.jvm.internal.K_2,
    val arg2: kotlin.jvm.internal.K_2,
    val braze: Braze,
    val index: Int
) : IFireOnceEventSubscriber<Any?> {
    override fun trigger(p0: Any?) {
        // Index 0 expects a BannersUpdatedEvent and any other index expects b_2, so an event of
        // the other type makes the cast throw.
        if (index == 0) {
            Braze.W(callback, arg1, arg2, braze, p0 as BannersUpdatedEvent)
        }
        else {
            Braze.Q1(callback, arg1, arg2, braze, p0 as com.braze.events.internal.b_2)
        }
    }
}
