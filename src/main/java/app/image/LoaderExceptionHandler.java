package app.image;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler bound to a loader.
 */
public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final TransitionState loader;

    /**
     * Creates a new instance associated with a specific loader.
     *
     * @param key The context key for exception handling
     * @param loader The loader instance
     */
    public LoaderExceptionHandler(CoroutineExceptionHandler.Key key, TransitionState loader) {
        // The key identifies this handler within the coroutine context.
        super(key);
        this.loader = loader;
    }

    /**
     * No logging or rethrow here, so callers get no failure signal from these exceptions.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Uncaught exceptions are swallowed here.
    }
}
