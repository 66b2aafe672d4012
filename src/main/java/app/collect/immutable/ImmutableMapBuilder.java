package app.collect.immutable;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

/**
 * Mutable map whose entries become a PersistentMap through build.
 */
public interface ImmutableMapBuilder<K, V> extends Map<K, V>, KMutableMap {
    PersistentMap build();
}
