package media.text;

import x2.D_2;

/** A text label with an index. */
public final class LabeledIndex implements Bundleable {
  public final String label;
  public final int index;

  static {
    // Read only so that D_2 is initialized first.
    int sdkInt = D_2.SDK_INT;
  }

  /**
   * Bundle keys are field positions written in base 36, giving "0" and "1".
   */
  public static final String KEY_LABEL = Integer.toString(0, 36);
  public static final String KEY_INDEX = Integer.toString(1, 36);

  public LabeledIndex(String label, int index) {
    this.label = label;
    this.index = index;
  }
}
