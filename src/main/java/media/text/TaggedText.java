package media.text;

import com.google.android.exoplayer2.util.Util;

/** Text annotated with a tag. */
public final class TaggedText {
  public final String text;

  static {
    // Read only so that D_2 is initialized first.
    int sdkInt = Util.SDK_INT;
  }

  /**
   * The key is position 0 in base 36, which gives "0".
   */
  public static final String KEY_TEXT = Integer.toString(0, 36);

  public TaggedText(String text) {
    this.text = text;
  }
}
