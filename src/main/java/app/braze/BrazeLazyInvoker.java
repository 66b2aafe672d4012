/*
 * Wraps one of twenty-five int-taking static calls as a no-argument Kotlin Function0, so a caller
 * can hand over a deferred value that runs only when invoke is called. The kind field picks the
 * call and arg is passed to it. Neither changes after construction and no result is cached, so
 * every invoke repeats the call.
 */
package app.braze;

import com.braze.enums.Month;
import com.braze.managers.i_2;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.k;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

public final class BrazeLazyInvoker implements Function0 {

    /**
     * Passed unchanged as the single argument of whichever call kind selects.
     */
    public final int arg;
    /**
     * Selector for invoke: 0 to 23 each name one call, and any other value, negatives included,
     * takes the default branch.
     */
    public final int kind;

    // The argument comes first, the case selector second.
    public BrazeLazyInvoker(int i, int i2) {
        this.kind = i2;
        this.arg = i;
    }

    @Override
    public final Object invoke() {
        // Example: new BrazeLazyInvoker(5, 17) stores kind 17 and arg 5, so invoke returns
        // BrazeLogger.f(5).
        int i = this.kind;
        int i2 = this.arg;
        switch (i) {
            case 0:
                return com.braze.configuration.BrazeConfig.Builder.b(i2);
            case 1:
                return ((Month.Companion) null).a(i2);
            case 2:
                return i_2.a(i2);
            case 3:
                return i_2.b(i2);
            case 4:
                return InAppMessageBase.a(i2);
            case 5:
                return InAppMessageBase.d(i2);
            case 6:
                return com.braze.push.BrazeNotificationUtils.b(i2);
            case 7:
                return com.braze.push.BrazeNotificationUtils.s(i2);
            case 8:
                return com.braze.push.BrazeNotificationUtils.r0(i2);
            case 9:
                return com.braze.push.BrazeNotificationUtils.U(i2);
            case 10:
                return com.braze.push.BrazePushReceiver.Companion.h(i2);
            case 11:
                return ContentCardAdapter.i(i2);
            case 12:
                return ContentCardAdapter.j(i2);
            case 13:
                return DefaultInAppMessageViewWrapper.r(i2);
            case 14:
                return DefaultInAppMessageViewWrapper.k(i2);
            case 15:
                return InAppMessageHtmlBaseView.d(i2);
            case 16:
                return InAppMessageImmersiveBaseView.a(i2);
            case 17:
                return BrazeLogger.f(i2);
            case 18:
                return PermissionUtils.f(i2);
            case 19:
                return PermissionUtils.d(i2);
            case 20:
                return PermissionUtils.b(i2);
            case 21:
                return ValidationUtils.b(i2);
            case 22:
                return ValidationUtils.c(i2);
            case 23:
                return k.a(i2);
            // A kind outside 0 to 23, such as 24 or -1, lands here, so an unknown selector still
            // makes a call rather than throwing.
            default:
                return com.braze.triggers.managers.c_2.a(i2);
        }
    }
}
