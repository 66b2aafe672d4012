/*
 * Wraps one ExecutorService and passes every call, toString included, straight to it with the same
 * arguments, adding no behavior of its own. The delegate is the only per-instance state, so
 * shutting this wrapper down shuts down the delegate and the reverse, and any task submitted here
 * runs on the delegate's threads. The constructor takes a ThreadPoolExecutor but stores it as a
 * plain ExecutorService.
 */
package app.util.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingExecutorService implements ExecutorService {
  /**
   * TimeUnit converts 10 seconds, giving 10000.
   */
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);

  /**
   * Static and volatile: one value is shared by all instances, and a write is visible to other
   * threads at once.
   */
  public static volatile int counter;
  public final ExecutorService delegate;

  @Override
  public final List invokeAll(final Collection collection) throws InterruptedException {
    return this.delegate.invokeAll(collection);
  }

  @Override
  public final Object invokeAny(final Collection collection)
      throws InterruptedException, ExecutionException {
    return this.delegate.invokeAny(collection);
  }

  @Override
  public final Future submit(final Runnable runnable) {
    return this.delegate.submit(runnable);
  }

  @Override
  public final List invokeAll(final Collection collection, final long n, final TimeUnit timeUnit)
      throws InterruptedException {
    return this.delegate.invokeAll(collection, n, timeUnit);
  }

  @Override
  public final Object invokeAny(final Collection collection, final long n,
      final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
    return this.delegate.invokeAny(collection, n, timeUnit);
  }

  @Override
  public final Future submit(final Runnable runnable, final Object o) {
    return this.delegate.submit(runnable, o);
  }

  @Override
  public final Future submit(final Callable callable) {
    return this.delegate.submit(callable);
  }

  /**
   * A null argument is stored as is, and the first forwarded call would then throw
   * NullPointerException.
   */
  public ForwardingExecutorService(final ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean awaitTermination(final long n, final TimeUnit timeUnit)
      throws InterruptedException {
    return this.delegate.awaitTermination(n, timeUnit);
  }

  @Override
  public final void execute(final Runnable runnable) {
    this.delegate.execute(runnable);
  }

  @Override
  public final boolean isShutdown() {
    return this.delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return this.delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    this.delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    return this.delegate.shutdownNow();
  }

  @Override
  public final String toString() {
    return this.delegate.toString();
  }
}
