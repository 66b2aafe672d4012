/*
 * Gives a continuation base class a coroutine context and a cached, lazily intercepted view of
 * itself. The first intercepted() call asks the context's ContinuationInterceptor to wrap this
 * continuation, or uses this when there is none, and keeps the result; releaseIntercepted hands
 * any wrapper back and then stores DetachedMarker.
 */
package app.coroutines.internal

import app.coroutines.Continuation
import app.coroutines.ContinuationInterceptor
import app.coroutines.CoroutineContext

public abstract class ContextualContinuation public constructor(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : ContinuationImpl(completion) {

    public constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> = intercepted
        ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when intercepted() was never called or when the interceptor returned
        // this continuation itself.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = DetachedMarker
    }
}
