package app.collect.immutable;

import markers.KotlinMarker;

import java.util.Collection;
import java.util.List;

/**
 * Read-only list contract that ImmutableSubList implements.
 */
public interface ImmutableList extends List, Collection, KotlinMarker {
}
