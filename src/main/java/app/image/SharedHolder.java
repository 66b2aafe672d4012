/*
 * Static slot holding a single TransitionState; it stays null until code assigns it.
 */
package app.image;

public final class SharedHolder {

    public static TransitionState cache;

    public static final SharedHolder INSTANCE = new SharedHolder();
}
