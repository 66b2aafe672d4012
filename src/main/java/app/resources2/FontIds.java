/*
 * Holds named integer font ids as non-final public static fields of an abstract class, with
 * distinct rising values and a gap after museosans_700italic.
 */
package app.resources2;

public abstract class FontIds {
  public static int gloock_regular = 2131296256;

  public static int museosans_300 = 2131296257;

  public static int museosans_300italic = 2131296258;

  public static int museosans_500 = 2131296259;

  public static int museosans_500italic = 2131296260;

  public static int museosans_700 = 2131296261;

  public static int museosans_700italic = 2131296262;

  public static int playfairdisplay = 2131296265;
}
