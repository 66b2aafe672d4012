package app.image;


import app.fetch.Decoder;
import app.keys.Interceptor;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Mutable builder for constructing a RegistrySnapshot.
 *
 * Can be initialized from an existing snapshot to append new items,
 * or built from scratch to define a complete registry set.
 */
public final class RegistryBuilder {

    /**
     * Raw list types, so entries of any type can be added without a check.
     */
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList interceptors;
    public final ArrayList keyers;

    /** Creates an empty builder. */
    public RegistryBuilder() {
        fetchers = new ArrayList<>();
        decoders = new ArrayList<>();
        mappers = new ArrayList<>();
        interceptors = new ArrayList<>();
        keyers = new ArrayList<>();
    }

    /** Creates a builder initialized from an existing registry. */
    public RegistryBuilder(RegistrySnapshot registry) {
        fetchers = new ArrayList((Collection) registry.fetchers);
        decoders = new ArrayList((Collection) registry.decoders);
        mappers = new ArrayList((Collection) registry.mappers);
        interceptors = new ArrayList((Collection) registry.interceptors);
        keyers = new ArrayList((Collection) registry.keyers);
    }

    /** Adds an interceptor associated with a specific type. */
    public final void addInterceptor(Interceptor interceptor, Class type) {
        // Each call appends one entry built from the interceptor and its type, after all earlier
        // entries.
        interceptors.add(new kotlin.Pair(interceptor, type));
    }

    /** Adds a decoder associated with a specific type. */
    public final void addDecoder(Decoder decoder, Class type) {
        // Appends after existing decoders, so insertion order is kept.
        decoders.add(new kotlin.Pair(decoder, type));
    }

    /** Builds a RegistrySnapshot from the current state. */
    public final RegistrySnapshot snapshot() {
        // Can be called more than once; each call returns a new snapshot built from the lists as
        // they stand at that moment.
        return new RegistrySnapshot(
                ListUtils.toImmutableList(fetchers),
                ListUtils.toImmutableList(decoders),
                ListUtils.toImmutableList(mappers),
                ListUtils.toImmutableList(interceptors),
                ListUtils.toImmutableList(keyers)
        );
    }
}
