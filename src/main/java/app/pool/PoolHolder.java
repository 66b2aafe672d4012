package app.pool;

import app.source.PoolSource;

import app.io.TimeoutWatchdog;

import app.capacity.CapacityPolicy;

/**
 * Holds the shared watchdog and creates pool sources with it.
 */
public abstract class PoolHolder {

    /**
     * A single watchdog is shared by every source that create returns.
     */
    public static final TimeoutWatchdog POOL = new TimeoutWatchdog(12);

    public static PoolSource create(int maxCapacity, Producer producer) {
        CapacityPolicy capacity = new CapacityPolicy(maxCapacity);
        TimeoutWatchdog pool = POOL;
        // Each call builds its own CapacityPolicy, so capacity is never shared between sources.
        return new PoolSource(capacity, producer, pool, 23);
    }
}
