/*
 * A Map carrying the Kotlin marker, whose builder returns a mutable ImmutableMapBuilder.
 */
package app.collect.immutable;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface PersistentMap extends Map, KMappedMarker {
    ImmutableMapBuilder builder();
}
