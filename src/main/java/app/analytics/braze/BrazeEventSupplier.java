/*
 * Supplies a value on demand: invoke switches on the kind fixed at construction and returns the
 * result of one static, argument-free call on a Braze model class. Case 1 is the exception and
 * passes the literal "feed_displayed". Kinds 0 to 28 each select their own call, and any other
 * kind, including negatives, takes the default branch. Nothing is cached, so each invoke repeats
 * its call.
 */
package app.analytics.braze;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.event.a_2;
import com.braze.models.outgoing.event.b_2;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.models.response.m_2;

import kotlin.jvm.functions.Function0;

public final class BrazeEventSupplier implements Function0 {
    /**
     * Selector read on every invoke; values such as 29, 100 or -1 all reach the default branch, so
     * an out-of-range kind never throws here.
     */
    public final int kind;

    public BrazeEventSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases group by target class: 0 to 3 use the outgoing event classes, 4 and 5 the
        // notification payload companion, 6 to 14 the response class, 15 to 23 the in-app message
        // base, 24 to 27 the control class, and 28 plus default the HTML base.
        switch (this.kind) {
            case 0:
                return a_2.c();
            case 1:
                return a_2.q("feed_displayed");
            case 2:
                return a_2.b();
            case 3:
                return b_2.b();
            case 4:
                return BrazeNotificationPayload.Companion.h();
            case 5:
                return BrazeNotificationPayload.Companion.e();
            case 6:
                return m_2.d();
            case 7:
                return m_2.i();
            case 8:
                return m_2.h();
            case 9:
                return m_2.f();
            case 10:
                return m_2.e();
            case 11:
                return m_2.b();
            case 12:
                return m_2.c();
            case 13:
                return m_2.a();
            case 14:
                return m_2.g();
            case 15:
                return InAppMessageBase.g();
            case 16:
                return InAppMessageBase.h();
            case 17:
                return InAppMessageBase.k();
            case 18:
                return InAppMessageBase.j();
            case 19:
                return InAppMessageBase.e();
            case 20:
                return InAppMessageBase.i();
            case 21:
                return InAppMessageBase.b();
            case 22:
                return InAppMessageBase.f();
            case 23:
                return InAppMessageBase.c();
            case 24:
                return InAppMessageControl.n();
            case 25:
                return InAppMessageControl.m();
            case 26:
                return InAppMessageControl.l();
            case 27:
                return InAppMessageControl.o();
            case 28:
                return InAppMessageHtmlBase.m();
            default:
                return InAppMessageHtmlBase.l();
        }
    }
}
