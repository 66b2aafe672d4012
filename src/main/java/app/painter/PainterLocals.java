/*
 * Composition local whose default, used when nothing above provides a value, is
 * NullResultProvider.INSTANCE.
 */
package app.painter;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PainterLocals {
    public static final ProvidableCompositionLocal LocalPainterConfig = CompositionLocalKt.staticCompositionLocalOf(NullResultProvider.INSTANCE);
}
