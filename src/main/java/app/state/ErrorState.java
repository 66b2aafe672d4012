package app.state;

import network.BaseApiClient;

import app.remote.RemoteRepository;

public final class ErrorState extends BaseApiClient {
    public static final int $stable = 8;
    public final RemoteRepository state;

    /**
     * Keeps the repository reference as given; null is not checked.
     */
    public ErrorState(RemoteRepository state) {
        this.state = state;
    }
}
