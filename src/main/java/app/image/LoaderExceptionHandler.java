package app.image;

import Tb.a_2;
import Tb.m_2;

import oc.E_2;
import oc.F_2;

/**
 * Coroutine exception handler bound to a loader.
 */
public final class LoaderExceptionHandler extends a_2 implements F_2 {
    public final TransitionState loader;

    /**
     * Creates a new instance associated with a specific loader.
     *
     * @param key The context key for exception handling
     * @param loader The loader instance
     */
    public LoaderExceptionHandler(E_2 key, TransitionState loader) {
        // The key identifies this handler within the coroutine context.
        super(key);
        this.loader = loader;
    }

    /**
     * No logging or rethrow here, so callers get no failure signal from these exceptions.
     */
    @Override
    public final void handleException(m_2 context, Throwable exception) {
        // Uncaught exceptions are swallowed here.
    }
}
