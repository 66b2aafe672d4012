/*
 * API-client subclass that only stores the remote repository it is given.
 */
package app.ui.state;

import app.remote.RemoteRepository;

import network.BaseApiClient;

public final class ErrorState extends BaseApiClient {
    public static final int $stable = 8;
    public final RemoteRepository state;

    public ErrorState(RemoteRepository remoteRepository) {
        this.state = remoteRepository;
    }
}
