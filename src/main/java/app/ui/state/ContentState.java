package app.ui.state;

import app.remote.RemoteRepository;

import network.BaseApiClient;

/**
 * Holds the repository it was given; the reference cannot change after construction.
 */
public final class ContentState extends BaseApiClient {
    public static final int $stable = 8;
    public final RemoteRepository state;

    public ContentState(RemoteRepository remoteRepository) {
        this.state = remoteRepository;
    }
}
