package app.image;

import app.request.RequestListener;

/**
 * NONE is one shared NoOpRequest, which adds no behavior of its own.
 */
public interface ImageRequest extends RequestListener {
    ImageRequestCompanion Companion = ImageRequestCompanion.INSTANCE;

    /**
     * Null implementation used as a safe default.
     */
    ImageRequest NONE = new NoOpRequest();
}
