package app.markers;

/** The companion of {@link ScreenContainer}; the container's module holds no bindings of its own. */
public final class ScreenContainerCompanion {
}
