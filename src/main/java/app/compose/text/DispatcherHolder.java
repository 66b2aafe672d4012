package app.compose.text;

import dispatch.CoroutineDispatcher;
import dispatch.Dispatchers;

import loader.AppDispatchers;

/**
 * Holds one dispatcher, read once when this class initializes.
 */
public abstract class DispatcherHolder {

    public static final CoroutineDispatcher dispatcher;

    static {
        // Loads the dispatchers class before the main dispatcher is read.
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        dispatcher = AppDispatchers.dispatcher;
    }
}
