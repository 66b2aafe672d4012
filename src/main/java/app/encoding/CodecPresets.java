package app.encoding;

import common.ModeHandler;

/** Holds the shared preset instances. */
public final class CodecPresets {

  /** Preset instance in mode 0. */
  public static final MultiModeCodec defaultCodec = new MultiModeCodec(0);

  /** Preset instance in mode 13. */
  public static final ModeHandler alternateCodec = new ModeHandler(13);
}
