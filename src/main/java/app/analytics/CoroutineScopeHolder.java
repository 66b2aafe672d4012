/*
 * Pairs a NetworkWrapper with its own coroutine scope that runs work on the IO dispatcher.
 */
package app.analytics;

import app.network.NetworkWrapper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class CoroutineScopeHolder {
    public final NetworkWrapper dataSource;
    public final CoroutineScope scope;

    public static final int $stable = 8;

    public CoroutineScopeHolder(NetworkWrapper dataSource) {
        this.dataSource = dataSource;
        // Job(null) makes a root job with no parent, so only cancelling this scope stops its work.
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
    }
}
