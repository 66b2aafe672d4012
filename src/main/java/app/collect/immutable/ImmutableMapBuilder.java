package app.collect.immutable;

import markers.MutableMarker;

import java.util.Map;

/**
 * Mutable map whose entries become an ImmutableMap2 through build.
 */
public interface ImmutableMapBuilder extends Map, MutableMarker {
    ImmutableMap2 build();
}
