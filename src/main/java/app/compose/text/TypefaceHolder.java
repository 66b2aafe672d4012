/*
 * An immutable holder for one Typeface, with a stability constant of 8.
 */
package app.compose.text;

import android.graphics.Typeface;

public final class TypefaceHolder {
    public static final int $stable = 8;

    public final Typeface typeface;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
    }

}
