/*
 * A class whose only content is a zero stability constant.
 */
package app.compose.text;

public final class StableMarker {
    public static final int $stable = 0;
}
