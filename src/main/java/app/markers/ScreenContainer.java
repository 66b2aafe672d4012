/*
 * Marker with a shared Companion object and a $stable constant of 0.
 */
package app.markers;

public final class ScreenContainer {
    public static final int $stable = 0;
    public static final ScreenContainerCompanion Companion = new ScreenContainerCompanion();
}
