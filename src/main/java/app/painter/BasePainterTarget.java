package app.painter;

/**
 * Adds no members to Target.
 */
public abstract class BasePainterTarget implements coil.target.Target {
}
