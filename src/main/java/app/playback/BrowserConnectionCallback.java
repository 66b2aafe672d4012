/*
 * Reports the media browser connection outcome to its owner. On connect it builds a media
 * controller from the browser's session token and attaches it. In every case it posts an Event
 * wrapping a Resource to the owner's isConnected holder: SUCCESS with TRUE, or ERROR with FALSE
 * and a message.
 */
package app.playback;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import app.common.Event;
import app.common.Resource;
import app.common.Status;

public final class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

    public final MusicServiceConnection owner;
    public final Context context;

    public BrowserConnectionCallback(MusicServiceConnection owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onConnected() {
        // The browser's session token is only available once it is connected, so the controller
        // cannot be built any earlier than this callback.
        MediaControllerCompat controller = new MediaControllerCompat(this.context, this.owner.getMediaBrowser().getSessionToken());
        // The controller callback passes playback state and metadata changes on to the owner.
        controller.registerCallback(new MediaControllerCallback(this.owner));
        // The controller is stored before the success event is posted, so an observer reacting to
        // that event finds it in place.
        this.owner.mediaController = controller;
        this.owner.isConnected().postValue(
                new Event(new Resource(
                        Status.SUCCESS,
                        Boolean.TRUE,
                        null
                )));
    }

    @Override
    public void onConnectionFailed() {
        this.owner.isConnected().postValue(
                new Event(new Resource(
                        Status.ERROR,
                        Boolean.FALSE,
                        "Couldn't connect to media browser"
                )));
    }

    @Override
    public void onConnectionSuspended() {
        this.owner.isConnected().postValue(
                new Event(new Resource(
                        Status.ERROR,
                        Boolean.FALSE,
                        "The connection was suspended"
                )));
    }
}
