/*
 * A DataStore that passes reads straight to a wrapped source and wraps each update transform in an
 * UpdateTransform before forwarding it.
 */
package app.datastore.impl;

import datastore.DataStore;
import datastore.DataStoreSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import flow.Flow;

public final class DelegatingDataStore implements DataStore {

    public final DataStore delegate;

    /**
     * The source is stored under its DataStore type, and both getData and updateData go to it.
     */
    public DelegatingDataStore(DataStoreSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        UpdateTransform wrapped = new UpdateTransform(transform, null);
        return delegate.updateData(wrapped, continuation);
    }

    @Override
    public final Flow getData() {
        return delegate.getData();
    }
}
