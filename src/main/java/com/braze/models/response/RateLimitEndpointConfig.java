package com.braze.models.response;

/**
 * Immutable pair of a rate limit's capacity and refillRate. Equality, hashing and text all derive
 * from both fields.
 */
public final class RateLimitEndpointConfig {
    public final int capacity;
    public final int refillRate;

    public RateLimitEndpointConfig(int capacity, int refillRate) {
        this.capacity = capacity;
        this.refillRate = refillRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RateLimitEndpointConfig)) {
            return false;
        } else {
            RateLimitEndpointConfig other = (RateLimitEndpointConfig) o;
            if (this.capacity != other.capacity) {
                return false;
            } else {
                return this.refillRate == other.refillRate;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31*capacity + refillRate, so capacity 10 and refill 2 give 312. Equal objects
        // always get equal hashes.
        return (Integer.hashCode(this.capacity) * 31) + Integer.hashCode(this.refillRate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RateLimitEndpointConfig(capacity=");
        sb.append(this.capacity);
        sb.append(", refillRate=");
        // For example, this yields RateLimitEndpointConfig(capacity=10, refillRate=2).
        return sb.append(this.refillRate).append(')').toString();
    }
}
