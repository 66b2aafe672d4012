package media.text;

import x2.D_2;

/** Text annotated with a tag. */
public final class TaggedText {
  public final String text;

  static {
    // Read only so that D_2 is initialized first.
    int sdkInt = D_2.SDK_INT;
  }

  /**
   * The key is position 0 in base 36, which gives "0".
   */
  public static final String KEY_TEXT = Integer.toString(0, 36);

  public TaggedText(String text) {
    this.text = text;
  }
}
