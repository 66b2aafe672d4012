/*
 * Adapts a Glide bitmap load to the player notification: as soon as Glide delivers the bitmap, it
 * is handed straight to the notification's BitmapCallback.
 */
package app.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class ArtworkTarget extends CustomTarget<Bitmap> {

    public final PlayerNotificationManager.BitmapCallback callback;

    public ArtworkTarget(PlayerNotificationManager.BitmapCallback callback) {
        this.callback = callback;
    }

    /**
     * There is nothing to release here, because the target never keeps a reference to the
     * delivered bitmap.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.callback.onBitmap(resource);
    }
}
