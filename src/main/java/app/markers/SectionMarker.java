/*
 * Marker with one shared INSTANCE and a $stable constant of 0.
 */
package app.markers;

public final class SectionMarker {
    public static final int $stable = 0;
    public static final SectionMarker INSTANCE = new SectionMarker();
}
