/*
 * A Kotlin Function0 that stores a response and a mode, and on invoke routes the response to one
 * of three static calls: mode 0 to g_2.a, mode 1 to g_2.b, and every other value to f_2.b.
 */
package app.braze.dispatch;

import com.braze.models.response.g_2;
import com.braze.requests.framework.f_2;

import kotlin.jvm.functions.Function0;

public final class ResponseAction implements Function0 {
    public final int mode;
    public final g_2 response;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values other than 0 and 1, negatives included, fall through to f_2.b.
        switch (mode) {
            case 0:
                return g_2.a(response);
            case 1:
                return g_2.b(response);
            default:
                return f_2.b(response);
        }
    }

    public ResponseAction(g_2 response, int mode) {
        this.mode = mode;
        this.response = response;
    }
}
