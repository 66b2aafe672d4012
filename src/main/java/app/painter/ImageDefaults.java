/*
 * Holds a zero DEFAULT_FLAGS; the static block also calls a_2.c(0, 0), discarding the result.
 */
package app.painter;

import app.ui.unit.a_2;

public abstract class ImageDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        a_2.c(0, 0);
    }
}
