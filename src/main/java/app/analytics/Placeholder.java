/*
 * Empty class with no fields or methods.
 */
package app.analytics;

public final class Placeholder {
}
