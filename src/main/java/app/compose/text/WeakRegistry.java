/*
 * Three weak-keyed maps. An entry drops out once nothing else holds a strong reference to its key.
 */
package app.compose.text;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public final WeakHashMap cache = new WeakHashMap();
    public final WeakHashMap keyedCache = new WeakHashMap();
    public final WeakHashMap tagCache = new WeakHashMap();
    public static final int $stable = 8;

}
