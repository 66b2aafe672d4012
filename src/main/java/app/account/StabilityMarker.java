/*
 * Abstract holder of one constant, $stable, whose value is 0.
 */
package app.account;

public abstract class StabilityMarker {
  public static final int $stable = 0;
}
