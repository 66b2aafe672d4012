/*
 * Defers one call that takes an event class, an IEventSubscriber and a boolean. invoke() passes
 * all three to Braze.n0 when kind is 0, and to Braze.J0 for any other kind.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriberCall implements Function0 {
    public final int kind;
    public final Class eventClass;
    public final boolean flag;
    public final IEventSubscriber subscriber;

    /**
     * The constructor takes the subscriber before the flag, and both targets receive class,
     * subscriber and flag in that same order.
     */
    public BrazeSubscriberCall(Class cls, IEventSubscriber iEventSubscriber, boolean flag, int i) {
        this.kind = i;
        this.eventClass = cls;
        this.subscriber = iEventSubscriber;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.n0(this.eventClass, this.subscriber, this.flag);
            default:
                return Braze.J0(this.eventClass, this.subscriber, this.flag);
        }
    }
}
