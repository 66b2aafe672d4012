/*
 * Abstract base of DefaultState and PreviewState, declaring only $stable, 0.
 */
package app.calendar;

public abstract class BaseState {

    public static final int $stable = 0;
}
