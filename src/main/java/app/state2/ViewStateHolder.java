/*
 * API client subclass that only keeps the RemoteRepository passed to its constructor, exposed as
 * client.
 */
package app.state2;

import network.BaseApiClient;

import app.remote.RemoteRepository;

public final class ViewStateHolder extends BaseApiClient {
    public static final int $stable = 8;

    public final RemoteRepository client;

    public ViewStateHolder(RemoteRepository remoteRepository) {
        this.client = remoteRepository;
    }
}
