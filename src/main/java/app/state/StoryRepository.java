/*
 * Api client subclass that stores the passed RemoteRepository as apiService and adds no behaviour
 * of its own.
 */
package app.state;

import network.BaseApiClient;

import app.remote.RemoteRepository;

public final class StoryRepository extends BaseApiClient {
    public static final int $stable = 8;
    public final RemoteRepository apiService;

    public StoryRepository(RemoteRepository state) {
        this.apiService = state;
    }
}
