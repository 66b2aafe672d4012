package app.collect.immutable;

import markers.KotlinMarker;

import java.util.Collection;

/**
 * Set view type that adds no members beyond ImmutableSet.
 */
public interface ImmutableSetView extends ImmutableSet, Collection, KotlinMarker {
}
