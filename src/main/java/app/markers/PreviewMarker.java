/*
 * Marker type holding only a $stable constant of 0.
 */
package app.markers;

public final class PreviewMarker {
    public static final int $stable = 0;
}
