/*
 * Shared singleton meaning no fixed dimension; its string form is Dimension.Undefined.
 */
package app.display;

import app.runtime.RuntimeSupport;

public final class DimensionUndefined extends RuntimeSupport {
    public static final DimensionUndefined INSTANCE = new DimensionUndefined();

    @Override // java.lang.Object
    public final String toString() {
        return "Dimension.Undefined";
    }
}
