/*
 * Release flag whose check throws once the flag is set.
 */
package app.pool;

public final class ReleaseGuard {

    /**
     * Volatile, so a release written on one thread is seen by checkNotReleased on another.
     */
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
