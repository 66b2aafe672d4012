/*
 * ThreadFactory that wraps each task in a WrappedRunnable carrying this factory, lets the delegate
 * build the thread, then names it. Passing this gives the wrapper access to the public
 * exceptionHandler and daemon fields.
 */
package app.util.concurrent;

import app.util.task.WrappedRunnable;
import app.util.threading.PriorityThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final AtomicInteger threadCounter;
    public final ExceptionHandler exceptionHandler;
    public final boolean daemon;

    public NamedThreadFactory(PriorityThreadFactory delegate, String namePrefix, ExceptionHandler exceptionHandler, boolean daemon) {
        this.threadCounter = new AtomicInteger();
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.exceptionHandler = exceptionHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(1, this, runnable, false);
        Thread result = this.delegate.newThread(wrapped);
        // getAndIncrement is atomic and starts at 0, so with namePrefix "disk" concurrent calls
        // get distinct names glide-disk-thread-0, glide-disk-thread-1 and onward.
        result.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return result;
    }
}
