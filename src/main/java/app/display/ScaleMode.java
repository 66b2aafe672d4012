/*
 * Two scaling choices, FILL and FIT, with no behaviour of their own.
 */
package app.display;

public enum ScaleMode {
    FILL,
    FIT
}
