package app.painter;

/**
 * Adds no members to r4.a_2.
 */
public abstract class BasePainterTarget implements r4.a_2 {
}
