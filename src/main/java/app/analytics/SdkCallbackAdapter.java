/*
 * Wraps one app instance id and passes it to three SDK callbacks: Selnodex error results, Braze
 * endpoint lookups and a predicate over in-app messages.
 */
package app.analytics;

import android.net.Uri;

import app.logging.core.Log2;

import messaging.InAppMessageContent;

import rx.Predicate;

import com.selnodex.errors.SelnodexError;
import com.selnodex.utils.ErrorCallback;
import com.braze.Braze;
import com.braze.IBrazeEndpointProvider;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class SdkCallbackAdapter implements ErrorCallback, IBrazeEndpointProvider, Predicate {
    public final String appInstanceId;

    public SdkCallbackAdapter(String str) {
        this.appInstanceId = str;
    }

    @Override
    public void onResult(SelnodexError selnodexError) {
        // Only a non-null error is logged, with the id attached; a null result is ignored.
        if (selnodexError != null) {
            Log2.info("selnodex firebas appinstance error " + this.appInstanceId);
        }
    }

    @Override
    public Uri getApiEndpoint(Uri uri) {
        Braze.Companion companion = Braze.Companion;
        String appInstanceId = this.appInstanceId;
        // Delegates to the Braze companion's b with the incoming uri and the stored id.
        return companion.b(uri, appInstanceId);
    }

    @Override
    public boolean test(Object obj) {
        // The argument is cast to InAppMessageContent, so any other type throws
        // ClassCastException.
        return InAppMessageStreamManager.j(this.appInstanceId, (InAppMessageContent) obj);
    }
}
