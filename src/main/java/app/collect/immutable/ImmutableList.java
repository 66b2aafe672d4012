/*
 * A List type that carries Kotlin's KMappedMarker and adds no members.
 */
package app.collect.immutable;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.List;

public interface ImmutableList extends List, Collection, KMappedMarker {
}
