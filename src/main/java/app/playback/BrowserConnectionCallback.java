package app.playback;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.s;

import app.common.Event;
import app.common.Resource;
import app.common.Status;

/**
 * Reports the media browser connection result to owner.isConnected as an Event. On success it also
 * builds the media controller.
 */
public final class BrowserConnectionCallback extends android.support.v4.media.d_2 {

    public final MusicServiceConnection owner;
    public final Context context;

    public BrowserConnectionCallback(MusicServiceConnection owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void a() {
        android.support.v4.media.e_2 browserImpl = this.owner.mediaBrowser.a;
        // Wrap the framework session token the first time it is needed.
        if (browserImpl.i == null) {
            MediaSession.Token sessionToken = browserImpl.b.getSessionToken();
            // A null session token leaves the cached token null, so a later call tries to wrap it
            // again.
            browserImpl.i = sessionToken != null ? new MediaSessionCompat$Token(sessionToken, null) : null;
        }
        s controller = new s(this.context, browserImpl.i);
        AspectViewHolder callback = new AspectViewHolder(this.owner);
        // Register the controller callback on a handler of the current thread.
        if (controller.b.add(callback)) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            Handler handler = new Handler();
            Looper looper = handler.getLooper();
            G2.a_2 messageHandler = new G2.a_2(callback, looper);
            callback.b = messageHandler;
            messageHandler.b = true;
            android.support.v4.media.session.l controllerImpl = controller.a;
            controllerImpl.a.registerCallback(callback.a, handler);
            synchronized (controllerImpl.b) {
                // If e.a() returns null, the callback gets no stub and is queued in c.
                if (controllerImpl.e.a() != null) {
                    android.support.v4.media.session.k stub = new android.support.v4.media.session.k(callback);
                    controllerImpl.d.put(callback, stub);
                    callback.c = stub;
                    // A RemoteException is ignored. The callback stays in d with its stub.
                    try {
                        controllerImpl.e.a().c(stub);
                        callback.e(13, null, null);
                    } catch (RemoteException e) {
                    }
                } else {
                    callback.c = null;
                    controllerImpl.c.add(callback);
                }
            }
        }
        // mediaController is set before the success event is posted, so observers of that event
        // can already use it.
        this.owner.mediaController = controller;
        this.owner.isConnected.i(
                new Event(new Resource(
                        Status.SUCCESS,
                        Boolean.TRUE,
                        null
                )));
    }

    @Override
    public void b() {
        // Both failure paths post FALSE with a message. Success posts TRUE and no message.
        this.owner.isConnected.i(
                new Event(new Resource(
                        Status.ERROR,
                        Boolean.FALSE,
                        "Couldn't connect to media browser"
                )));
    }

    @Override
    public void c() {
        this.owner.isConnected.i(
                new Event(new Resource(
                        Status.ERROR,
                        Boolean.FALSE,
                        "The connection was suspended"
                )));
    }
}
