package app.image;

import android.graphics.Bitmap;

import app.request.RequestOptions;
import app.request.RequestTarget;

/**
 * Continuation that keeps the state of a suspended load call so that it can
 * be resumed through the loader.
 */
public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These fields hold state saved across a suspension; label records which point to resume from.
     */
    public TransitionState owner;
    public RequestOptions options;
    public RequestTarget target;
    public ImageRequest request;
    public Bitmap bitmap;
    public Object result;
    public int label;

    public final TransitionState loader;

    /**
     * Creates a new continuation for the load operation.
     *
     * @param loader The loader instance associated with this continuation
     * @param continuation The parent continuation
     */
    public LoadContinuation(TransitionState loader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    /**
     * Stores the result and resumes the loader's load call.
     *
     * @param value The result from the suspended operation
     * @return The result of resuming the load operation
     */
    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        int i = label;
        // Setting the sign bit flags this as a resume while keeping the point in the low bits,
        // e.g. label 1 becomes 0x80000001.
        label = i | Integer.MIN_VALUE;
        // Re-enters load with this continuation, so the fields saved above are what it resumes
        // from.
        return TransitionState.load(loader, null, 0, this);
    }
}
