/*
 * Positive pixel size used as a dimension value; equality and hash depend only on the pixel count,
 * so two instances of 300 are equal and both hash to 300.
 */
package app.display;

import app.runtime.RuntimeSupport;

public final class PixelDimension extends RuntimeSupport {
    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
        // Zero or negative sizes throw IllegalArgumentException, so every constructed instance
        // holds at least 1.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PixelDimension) && this.pixels == ((PixelDimension) obj).pixels;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.pixels;
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
