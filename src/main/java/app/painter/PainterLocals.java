package app.painter;

import androidx.compose.runtime.z1;

public abstract class PainterLocals {
    /**
     * The default comes from NullResultProvider.INSTANCE unless a caller provides a value.
     */
    public static final z1 LocalPainterConfig = new z1(NullResultProvider.INSTANCE);
}
