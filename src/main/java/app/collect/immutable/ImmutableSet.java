/*
 * A Set type that carries Kotlin's KMappedMarker and adds no members.
 */
package app.collect.immutable;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet extends Set, Collection, KMappedMarker {
}
