package app.collect.immutable;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

/**
 * Mutable map whose entries become an ImmutableMap2 through build.
 */
public interface ImmutableMapBuilder extends Map, KMutableMap {
    ImmutableMap2 build();
}
