package app.compose.text;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds one dispatcher, read once when this class initializes.
 */
public abstract class DispatcherHolder {

    public static final CoroutineDispatcher dispatcher;

    static {
        // Loads the dispatchers class before the main dispatcher is read.
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        dispatcher = Dispatchers.getMain();
    }
}
