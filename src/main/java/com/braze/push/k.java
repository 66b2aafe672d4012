/*
 * Argument-free Function0 whose selector a, fixed at construction, picks one of thirty push helper
 * calls. invoke returns that call's result, so one class serves every no-argument callback in the
 * push code.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class k implements Function0 {
    /**
     * This is the only state, so a given instance makes the same call every time it is invoked.
     */
    public final int a;

    public k(int selector) {
        this.a = selector;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 map to their own case, and 29, any larger value or any negative value
        // falls to the default l() call. Cases group by target: 0 is the trampoline activity, 1–3
        // BrazeFirebaseMessagingService.Companion, 4–5 BrazeHuaweiPushHandler, 6–12
        // BrazeNotificationActionUtils, 13 BrazeNotificationFactory's static a(), 14–15 its
        // Companion, and 16 onward BrazeNotificationStyleFactory.Companion.
        switch (this.a) {
            case 0:
                return NotificationTrampolineActivity$onResume$7.m();
            case 1:
                return BrazeFirebaseMessagingService.Companion.d();
            case 2:
                return BrazeFirebaseMessagingService.Companion.k();
            case 3:
                return BrazeFirebaseMessagingService.Companion.j();
            case 4:
                return BrazeHuaweiPushHandler.d();
            case 5:
                return BrazeHuaweiPushHandler.b();
            case 6:
                return BrazeNotificationActionUtils.i();
            case 7:
                return BrazeNotificationActionUtils.b();
            case 8:
                return BrazeNotificationActionUtils.g();
            case 9:
                return BrazeNotificationActionUtils.c();
            case 10:
                return BrazeNotificationActionUtils.e();
            case 11:
                return BrazeNotificationActionUtils.f();
            case 12:
                return BrazeNotificationActionUtils.d();
            case 13:
                return BrazeNotificationFactory.a();
            case 14:
                // From here on, calls go through a Companion reference that is null, so only
                // methods callable without an instance can sit in these cases.
                return ((BrazeNotificationFactory.Companion) null).b();
            case 15:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 16:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 17:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 18:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 19:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            case 20:
                return ((BrazeNotificationStyleFactory.Companion) null).q();
            case 21:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 22:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
            case 23:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            case 24:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 25:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 26:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 27:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 28:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
        }
    }
}
