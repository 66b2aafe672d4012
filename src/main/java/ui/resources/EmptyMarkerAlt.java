/*
 * Declares another empty final class, with no fields or methods, that cannot be subclassed.
 */
package ui.resources;

public final class EmptyMarkerAlt
{
}
