/*
 * Holder of five component lists. It is built either empty or from the lists that
 * RegistryBuilder.snapshot passes through ListUtils.toImmutableList.
 */
package app.image;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Snapshot of all registered components.
 *
 * Holds lists of fetchers, decoders, mappers, interceptors, and keyers.
 */
public final class RegistrySnapshot {

    public final List fetchers;
    public final List decoders;
    public final List mappers;
    public final List interceptors;
    public final List keyers;

    /** Creates an empty component registry. */
    public RegistrySnapshot() {
        // Every list is Kotlin's empty list, so a default snapshot has nothing registered.
        this(
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
    }

    public RegistrySnapshot(
            List fetchers,
            List decoders,
            List mappers,
            List interceptors,
            List keyers
    ) {
        // Lists are stored as given, not copied, so a caller passing a mutable list can still
        // change this snapshot's contents.
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.mappers = mappers;
        this.interceptors = interceptors;
        this.keyers = keyers;
    }
}
