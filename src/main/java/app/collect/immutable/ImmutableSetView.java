/*
 * An ImmutableSet subtype that adds no members of its own.
 */
package app.collect.immutable;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public interface ImmutableSetView extends ImmutableSet, Collection, KMappedMarker {
}
