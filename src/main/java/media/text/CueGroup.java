package media.text;

import java.util.List;

import la.M0_2;
import la.U_2;
import la.Y_2;

import x2.D_2;

/** A group of {@link Cue Cues}. */
public final class CueGroup {
  /** A group with no cues. */
  public static final CueGroup EMPTY_TIME_ZERO;

  public final Y_2 cues;

  static {
    // Read only so that Y_2 is initialized first.
    U_2 ignored = Y_2.b;
    // Built after the read of Y_2.b above, so these statements must stay in this order.
    EMPTY_TIME_ZERO = new CueGroup(M0_2.e);
    D_2.G(0);
    D_2.G(1);
  }

  public CueGroup(List list) {
    this.cues = Y_2.p(list);
  }
}
