package app.collect.immutable;

import markers.KotlinMarker;

import java.util.Map;

/**
 * Read-only map; builder returns a mutable ImmutableMapBuilder for making changes.
 */
public interface ImmutableMap2 extends Map, KotlinMarker {
    ImmutableMapBuilder builder();
}
