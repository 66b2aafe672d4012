/*
 * A BaseApiClient subclass with no fields of its own.
 */
package app.feature.state;

import network.BaseApiClient;

public final class EmptyFeatureState extends BaseApiClient {
    public static final int $stable = 8;
}
