package app.analytics;

import network.DataSource;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import scopes.ContextScope;

public final class CoroutineScopeHolder {
    public final DataSource dataSource;
    public final ContextScope scope;

    public static final int $stable = 8;

    public CoroutineScopeHolder(DataSource dataSource) {
        this.dataSource = dataSource;
        // Each holder creates its own job, so separate holders never share one.
        this.scope = BuildersKt.createScope(com.bumptech.glide.e_2.S(BuildersKt.createJob(), Dispatchers.background));
    }
}
