/*
 * A BaseApiClient subclass holding one RemoteRepository that is given at construction.
 */
package app.feature.state;

import app.remote.RemoteRepository;

import network.BaseApiClient;

public final class FeatureDataState extends BaseApiClient {
    public final RemoteRepository state;
    public static final int $stable = 8;

    public FeatureDataState(RemoteRepository state) {
        this.state = state;
    }
}
