package app.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * Passes each loaded image to the notification manager's bitmap callback.
 */
public final class ArtworkTarget extends T8.c_2 {

    public final PlayerNotificationManager.BitmapCallback callback;

    public ArtworkTarget(PlayerNotificationManager.BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, U8.c_2 transition) {
        // Any resource that is not a Bitmap throws ClassCastException here.
        final var bitmap = (Bitmap) resource;
        this.callback.onBitmap(bitmap);
    }
}
