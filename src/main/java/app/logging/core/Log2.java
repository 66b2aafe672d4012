/*
 * Static logging front: error and info go through TREE_OF_SOULS to every planted tree.
 */
package app.logging.core;

import java.util.ArrayList;

public abstract class Log2 {
    /**
     * Starts empty, so logging does nothing until an array is assigned; volatile publishes new
     * arrays to all threads.
     */
    public static volatile LogTree[] trees = new LogTree[0];
    public static final CompositeLogTree TREE_OF_SOULS;

    static {
        new ArrayList<>();
        TREE_OF_SOULS = new CompositeLogTree();
    }

    public static void error(String message, Object... args) {
        TREE_OF_SOULS.error(message, args);
    }

    public static void info(String message, Object... args) {
        TREE_OF_SOULS.info(message, args);
    }

    /**
     * Sets the tag for this thread on each tree; each tree drops it after its next log.
     */
    public static CompositeLogTree tagged(String tag) {
        for (LogTree tree : trees) {
            tree.explicitTag.set(tag);
        }
        return TREE_OF_SOULS;
    }
}
