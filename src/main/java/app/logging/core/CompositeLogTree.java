/*
 * Fan-out tree behind Log2: each level method reads the shared Log2.trees array and repeats the
 * same call, with the same arguments, on every tree in it. With no trees present, every call does
 * nothing.
 */
package app.logging.core;

public final class CompositeLogTree extends LogTree {

    @Override // app.logging.core.LogTree
    public final void debug(String message, Object... args) {
        // The volatile array is read once when the loop starts, so an array assigned mid-loop is
        // seen only on the next call.
        for (LogTree tree : Log2.trees) {
            tree.debug(message, args);
        }
    }

    @Override // app.logging.core.LogTree
    public final void info(String message, Object... args) {
        for (LogTree tree : Log2.trees) {
            tree.info(message, args);
        }
    }

    @Override // app.logging.core.LogTree
    public final void warn(String message, Object... args) {
        for (LogTree tree : Log2.trees) {
            tree.warn(message, args);
        }
    }

    @Override // app.logging.core.LogTree
    public final void error(String message, Object... args) {
        for (LogTree tree : Log2.trees) {
            tree.error(message, args);
        }
    }

    @Override // app.logging.core.LogTree
    public final void logException(Exception ex, Object... args) {
        for (LogTree tree : Log2.trees) {
            tree.logException(ex, args);
        }
    }

    @Override // app.logging.core.LogTree
    public final void logThrowable(Throwable throwable) {
        for (LogTree tree : Log2.trees) {
            tree.logThrowable(throwable);
        }
    }

    /**
     * Reached only if log is called on this tree directly, since every level method forwards
     * instead; that call raises AssertionError.
     */
    @Override // app.logging.core.LogTree
    public final void fail(int priority, String tag, String message, Throwable t) {
        throw new AssertionError("Missing override for log method.");
    }
}
