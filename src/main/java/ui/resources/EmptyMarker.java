/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package ui.resources;

public final class EmptyMarker
{
}
