/*
 * Single-method callback that is handed an exception through onError.
 */
package app.events;

public interface TransportScheduleCallback {
    void onError(Exception exc);
}
