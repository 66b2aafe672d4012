/*
 * Packs many small SDK and library callbacks into one class whose instances differ only by the
 * kind code fixed at construction. a, c, findExtractorConstructor and onCompleted switch on that
 * code to choose one delegate call, sending every unlisted code to the default branch. b, accept,
 * createPostRequest and launchReceivedDeeplink ignore it. The only shared state touched is the
 * static launch Uri on the application class.
 */
package app.resources2;

import S0.J0_2;

import Y0.Y_2;
import Y0.a0_2;

import android.net.Uri;

import androidx.appcompat.widget.d1_2;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.ellano.app.EllanoApp;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class SdkCallbackDispatcher implements OnDeferredDeeplinkResponseListener, J0_2, x2.f_2, V3.u_2, a0_2, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    // Selects which of the callbacks below this instance performs.
    public final int kind;

    /**
     * Accepts any int; an unlisted code falls to a switch's default branch.
     */
    public SdkCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1 lets first test second directly; any other kind passes first.b() to second.a instead.
     */
    @Override
    public boolean a(q0.g_2 first, q0.g_2 second) {
        switch (this.kind) {
            case 1:
                return first.g(second);
            default:
                return second.a(first.b());
        }
    }

    /**
     * Casts to ExecutorService, so other types throw ClassCastException. shutdown lets queued
     * tasks finish but refuses new ones.
     */
    @Override
    public void accept(Object o) {
        ((ExecutorService) o).shutdown();
    }

    /**
     * Builds a Y_2 from the value and the shared Y0.A_2.b instance.
     */
    @Override
    public Y_2 b(S0.h_2 value) {
        Y0.B_2.Companion.getClass();
        P8.f_2 defaultInstance = Y0.A_2.b;
        return new Y_2(value, defaultInstance);
    }

    /**
     * Kinds 4 to 6 pass the argument to d, b or f. Kind 7 and the default call no-argument
     * methods, ignoring it.
     */
    @Override
    public void c(V3.t_2 receiver, V3.v_2 argument) {
        switch (this.kind) {
            case 4:
                receiver.d(argument);
                break;
            case 5:
                receiver.b(argument);
                break;
            case 6:
                receiver.f(argument);
                break;
            case 7:
                receiver.c();
                break;
            default:
                receiver.e();
                break;
        }
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public GraphRequest createPostRequest(AccessToken accessToken, String path, JSONObject params, GraphRequest.Callback callback) {
        return FacebookSdk.b( accessToken, path, params, callback );
    }

    /**
     * Loads media3 extension classes by reflection, so an absent extension throws
     * ClassNotFoundException. Kind 9 returns FlacExtractor's int constructor only when
     * FlacLibrary.isAvailable returns Boolean TRUE, otherwise null. Other kinds return
     * MidiExtractor's no-argument constructor.
     */
    public Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor;
        switch (this.kind) {
            case 9:
                constructor = null;
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, new Object[0]))) {
                    constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(W2.s.class).getConstructor(Integer.TYPE);
                    break;
                }
                break;
            default:
                constructor = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(W2.s.class).getConstructor(new Class[0]);
                break;
        }
        return constructor;
    }

    /**
     * Stores the link in the static EllanoApp.launchUri, replacing any earlier one. Returning
     * false tells Adjust not to open it itself.
     */
    @Override // com.adjust.sdk.OnDeferredDeeplinkResponseListener
    public boolean launchReceivedDeeplink(Uri deeplink) {
        EllanoAppCompanion companion = EllanoApp.Companion;
        Xc.c_2.b(d1_2.i(deeplink, "jordan test 2 "));
        EllanoApp.launchUri = deeplink;
        return false;
    }

    /**
     * Codes 13 to 17 forward the flag to FacebookSdk methods. Codes 18 to 28, and any other code,
     * forward it to AppEventsManager$start$1 methods; for example, kind 20 calls i.
     */
    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 13:
                FacebookSdk.g(enabled);
                break;
            case 14:
                FacebookSdk.f(enabled);
                break;
            case 15:
                FacebookSdk.a(enabled);
                break;
            case 16:
                FacebookSdk.c(enabled);
                break;
            case 17:
                FacebookSdk.h(enabled);
                break;
            case 18:
                AppEventsManager$start$1.j(enabled);
                break;
            case 19:
                AppEventsManager$start$1.k(enabled);
                break;
            case 20:
                AppEventsManager$start$1.i(enabled);
                break;
            case 21:
                AppEventsManager$start$1.o(enabled);
                break;
            case 22:
                AppEventsManager$start$1.c(enabled);
                break;
            case 23:
                AppEventsManager$start$1.e(enabled);
                break;
            case 24:
                AppEventsManager$start$1.a(enabled);
                break;
            case 25:
                AppEventsManager$start$1.h(enabled);
                break;
            case 26:
                AppEventsManager$start$1.d(enabled);
                break;
            case 27:
                AppEventsManager$start$1.b(enabled);
                break;
            case 28:
                AppEventsManager$start$1.g(enabled);
                break;
            default:
                AppEventsManager$start$1.l(enabled);
                break;
        }
    }
}
