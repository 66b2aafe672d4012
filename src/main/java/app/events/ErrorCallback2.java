package app.events;

/**
 * A single method, so a lambda can implement it.
 */
public interface ErrorCallback2 {
    void onError(Exception exc);
}
