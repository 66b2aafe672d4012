package app.image;

/** No-op implementation of ImageRequest. */
public final class NoOpRequest implements ImageRequest {
}
