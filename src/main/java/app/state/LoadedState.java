/*
 * Api client subclass that keeps the given RemoteRepository in its state field and does nothing
 * else.
 */
package app.state;

import network.BaseApiClient;

import app.remote.RemoteRepository;

public final class LoadedState extends BaseApiClient {
    public static final int $stable = 8;
    public final RemoteRepository state;

    public LoadedState(RemoteRepository state) {
        this.state = state;

    }
}
