/*
 * One Function0 class serving 22 different calls. The selector a, fixed at construction, picks
 * which static or companion method of the push classes gets the string b, and invoke returns that
 * method's result.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final int a;
    public final String b;

    /**
     * The argument comes first and the selector second, the reverse of the field declaration
     * order, so swapped call sites won't compile only if types differ (they do: String and int).
     */
    public a_2(String argument, int selector) {
        a = selector;
        b = argument;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 20 each have their own case, while 21, any larger value and any
        // negative value all reach the default BrazePushReceiver.Companion.p call. Cases 0–8 go to
        // BrazeFirebaseMessagingService, 9–11 to action and style helpers, 12–18 to
        // BrazeNotificationUtils and 19–20 to BrazePushReceiver.Companion.
        switch(this.a) {
        case 0:
            return BrazeFirebaseMessagingService.e(this.b);
        case 1:
            return BrazeFirebaseMessagingService.c(this.b);
        case 2:
            return BrazeFirebaseMessagingService.d(this.b);
        case 3:
            return BrazeFirebaseMessagingService.Companion.l(this.b);
        case 4:
            return BrazeFirebaseMessagingService.Companion.f(this.b);
        case 5:
            return BrazeFirebaseMessagingService.Companion.c(this.b);
        case 6:
            return BrazeFirebaseMessagingService.Companion.i(this.b);
        case 7:
            return BrazeFirebaseMessagingService.Companion.e(this.b);
        case 8:
            return BrazeFirebaseMessagingService.Companion.b(this.b);
        case 9:
            return BrazeNotificationActionUtils.k(this.b);
        case 10:
            return BrazeNotificationActionUtils.j(this.b);
        case 11:
            return ((BrazeNotificationStyleFactory.Companion) null).n(this.b);
        case 12:
            return BrazeNotificationUtils.D(this.b);
        case 13:
            return BrazeNotificationUtils.d(this.b);
        case 14:
            return BrazeNotificationUtils.Q(this.b);
        case 15:
            return BrazeNotificationUtils.j0(this.b);
        case 16:
            return BrazeNotificationUtils.i0(this.b);
        case 17:
            return BrazeNotificationUtils.Z(this.b);
        case 18:
            return BrazeNotificationUtils.d0(this.b);
        case 19:
            return BrazePushReceiver.Companion.g(this.b);
        case 20:
            return BrazePushReceiver.Companion.l(this.b);
        default:
            return BrazePushReceiver.Companion.p(this.b);
        }
    }
}
