/*
 * A singleton that builds one shared MutableStateHolder when the class is initialised, so the
 * TextProcessor check runs at that point.
 */
package app.compose.text;

public final class StateHolders {
    public static final StateHolders INSTANCE;
    public static final MutableStateHolder holder;
    public static final int $stable;

    static {
        StateHolders instance = new StateHolders();
        INSTANCE = instance;
        holder = new MutableStateHolder();
        $stable = 8;
    }
}
