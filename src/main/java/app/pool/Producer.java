/*
 * Single-method supplier: each produce call returns one object to the caller.
 */
package app.pool;

public interface Producer {
    Object produce();
}
