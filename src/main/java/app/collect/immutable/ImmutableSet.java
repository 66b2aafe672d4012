package app.collect.immutable;

import markers.KotlinMarker;

import java.util.Collection;
import java.util.Set;

/**
 * Read-only set contract that ImmutableSetView builds on.
 */
public interface ImmutableSet extends Set, Collection, KotlinMarker {
}
