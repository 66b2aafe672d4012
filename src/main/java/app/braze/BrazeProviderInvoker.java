/*
 * Wraps one of thirty no-argument static calls as a Kotlin Function0, chosen by a kind fixed at
 * construction, so the call runs only when invoke is called. Nothing is cached, so each invoke
 * repeats the call and returns a fresh result.
 */
package app.braze;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.configuration.e_2;
import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.coroutine.f_2;
import com.braze.dispatch.c_2;
import com.braze.dispatch.g_2;
import com.braze.dispatch.h_2;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderInvoker implements Function0 {

    /**
     * 0 to 28 each select one call, and every other value, negatives included, falls to the
     * default.
     */
    public final int kind;

    public BrazeProviderInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Example: kind 14 returns RuntimeAppConfigurationProvider.b(), while kind 29 or -3
        // returns h_2.b().
        int i = this.kind;
        switch (i) {
            case 0:
                return BrazeConfigurationProvider.j();
            case 1:
                return BrazeConfigurationProvider.g();
            case 2:
                return BrazeConfigurationProvider.q();
            case 3:
                return BrazeConfigurationProvider.n();
            case 4:
                return BrazeConfigurationProvider.m();
            case 5:
                return BrazeConfigurationProvider.t();
            case 6:
                return BrazeConfigurationProvider.o();
            case 7:
                return BrazeConfigurationProvider.k();
            case 8:
                return BrazeConfigurationProvider.i();
            case 9:
                return BrazeConfigurationProvider.l();
            case 10:
                return BrazeConfigurationProvider.s();
            case 11:
                return BrazeConfigurationProvider.u();
            case 12:
                return CachedConfigurationProvider.a();
            case 13:
                return CachedConfigurationProvider.e();
            case 14:
                return RuntimeAppConfigurationProvider.b();
            case 15:
                // This e_2 is the configuration package's class from the imports. The dispatch
                // package's e_2 in case 20 is written with its full package name to keep the two
                // apart.
                return e_2.b();
            case 16:
                return BrazeCoroutineScope.a();
            case 17:
                // Likewise, this f_2 is the coroutine package's class, while cases 21 to 26 name
                // the dispatch package's f_2 in full.
                return f_2.b();
            case 18:
                return c_2.a();
            case 19:
                return c_2.b();
            case 20:
                return com.braze.dispatch.e_2.a();
            case 21:
                return com.braze.dispatch.f_2.a();
            case 22:
                return com.braze.dispatch.f_2.j();
            case 23:
                return com.braze.dispatch.f_2.d();
            case 24:
                return com.braze.dispatch.f_2.e();
            case 25:
                return com.braze.dispatch.f_2.g();
            case 26:
                return com.braze.dispatch.f_2.h();
            case 27:
                return g_2.a();
            case 28:
                return h_2.c();
            default:
                return h_2.b();
        }
    }
}
