/*
 * State with one shared INSTANCE and a $stable constant of 0.
 */
package app.calendar;

public final class PreviewState extends BaseState {

    public static final int $stable = 0;
    public static final PreviewState INSTANCE = new PreviewState();
}
