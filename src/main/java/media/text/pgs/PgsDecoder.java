/*
 * Turns one sample of PGS subtitle data into a list of bitmap cues and hands it to outputConsumer.
 * b may inflate the payload, clears the shared cueState, then walks the segments. Type 20 fills a
 * color table, type 21 collects bitmap bytes, and type 22 records four values. Type 128 run-length
 * decodes the bitmap with those colors into a Cue once all parts are present. The buffers, the
 * Inflater and cueState belong to the instance and are reused on every call.
 */
package media.text.pgs;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

import media.text.Cue;
import media.text.CueBuilder;

import t3.c_2;
import t3.n_2;
import t3.o_2;

import x2.D_2;
import x2.f_2;
import x2.w_2;

/** A subtitle parser for PGS subtitles. */
public final class PgsDecoder implements o_2 {
  /**
   * c() returns the literal 2 rather than reading this constant, so the two must be changed
   * together.
   */
  public static final int CUE_REPLACEMENT_BEHAVIOR = 2;
  public final w_2 inputBuffer = new w_2();
  public final w_2 inflatedBuffer = new w_2();
  public final PgsCueState cueState = new PgsCueState();
  public Inflater inflater;

  @Override
  public final void b(byte[] data, int offset, int length, n_2 options, f_2 outputConsumer) {
    w_2 inputBuffer = this.inputBuffer;
    inputBuffer.G(data, offset + length);
    inputBuffer.I(offset);
    // Inflating is tried only when bytes remain and the byte at index b of the array equals 0x78;
    // when D_2.F returns false, inputBuffer keeps the raw data, and the segment loop reads
    // whatever inputBuffer then holds.
    if (inputBuffer.a() > 0 && (inputBuffer.a[inputBuffer.b] & 0xff) == 0x78) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      Inflater inflater = this.inflater;
      w_2 inflatedBuffer = this.inflatedBuffer;
      if (D_2.F(inputBuffer, /* out= */ inflatedBuffer, inflater)) {
        inputBuffer.G(inflatedBuffer.a, inflatedBuffer.c);
      }
    }

    PgsCueState cueState = this.cueState;
    // State from the previous sample is cleared first, so a color table or bitmap never carries
    // over between calls to b.
    cueState.d = 0;
    cueState.e = 0;
    cueState.f = 0;
    cueState.g = 0;
    cueState.h = 0;
    cueState.i = 0;
    cueState.a.F(0);
    cueState.c = false;

    ArrayList cues = new ArrayList();
    while (inputBuffer.a() >= 3) {
      int limit = inputBuffer.c;
      int segmentType = inputBuffer.w();
      int segmentDataLength = inputBuffer.C();
      int nextSegmentOffset = inputBuffer.b + segmentDataLength;
      Cue cue = null;
      if (nextSegmentOffset > limit) {
        inputBuffer.I(limit);
      } else {
        int[] colors = cueState.b;
        if (segmentType != 128) {
          switch (segmentType) {
            case 20:
              // The length must be 2 plus a multiple of 5: for 12 bytes, 12 % 5 == 2 and
              // entryCount is 12 / 5 = 2, covering 2 skipped bytes and two 5-byte entries.
              if (segmentDataLength % 5 == 2) {
                inputBuffer.J(2); // Skip 2 bytes.

                Arrays.fill(colors, /* val= */ 0);

                int entryCount = segmentDataLength / 5; // Each entry is 5 bytes.
                for (int i = 0; i < entryCount; i++) {
                  int index = inputBuffer.w();
                  int y = inputBuffer.w();
                  int cr = inputBuffer.w();
                  int cb = inputBuffer.w();
                  int alpha = inputBuffer.w();

                  // Y, Cr and Cb are turned into red, green and blue with the well-known JFIF
                  // coefficients, each passed to D_2.i with 0 and 255, and packed with alpha in
                  // the top byte; y = 128 with cr = cb = 128 gives 128.0 for every channel before
                  // D_2.i.
                  double yDouble = y;
                  double crDouble = cr - 128;
                  double cbDouble = cb - 128;
                  colors[index] =
                      (alpha << 24)
                          | (D_2.i((int) (yDouble + (crDouble * 1.402)), 0, 255) << 16)
                          | (D_2.i((int) (yDouble - (cbDouble * 0.34414) - (crDouble * 0.71414)), 0, 255) << 8)
                          | D_2.i((int) (yDouble + (cbDouble * 1.772)), 0, 255);
                }
                cueState.c = true;
              }
              break;
            case 21:
              if (segmentDataLength >= 4) {
                inputBuffer.J(3); // Skip 3 bytes.

                int sequenceState = inputBuffer.w();
                // Bit 0x80 of the state byte marks the first fragment; only that one carries the
                // dimensions and the total length that size cueState.a, while later fragments just
                // append.
                boolean isFirstInSequence = (sequenceState & 0x80) != 0;
                int dataRemaining = segmentDataLength - 4; // 3 skipped bytes and 1 state byte.

                if (isFirstInSequence) {
                  if (dataRemaining < 7) { // Need 4 bytes for dimensions, 3 for length.
                    break;
                  }
                  int fragmentLength = inputBuffer.z();
                  if (fragmentLength < 4) { // Must have at least width/height.
                    break;
                  }
                  cueState.h = inputBuffer.C();
                  cueState.i = inputBuffer.C();

                  fragmentLength -= 4; // Size of image data is total fragment length minus 4 dimension bytes.
                  cueState.a.F(fragmentLength);
                  dataRemaining -= 7; // 4 dimension bytes, 3 length bytes.
                }

                int dataStart = cueState.a.b;
                int dataEnd = cueState.a.c;
                // toCopy is the smaller of what this segment still holds and the gap between a.b
                // and a.c: with dataRemaining 500 and a gap of 300, 300 bytes are copied and a.b
                // moves ahead by 300, so several fragments accumulate until a.b reaches a.c.
                if (dataStart < dataEnd && dataRemaining > 0) {
                  int toCopy = Math.min(dataRemaining, dataEnd - dataStart);
                  inputBuffer.g(cueState.a.a,dataStart, toCopy);
                  cueState.a.I(dataStart + toCopy);
                }
              }
              break;
            case 22:
              if (segmentDataLength >= 19) {
                cueState.d = inputBuffer.C();
                cueState.e = inputBuffer.C();
                inputBuffer.J(11); // Skip 11 bytes.
                cueState.f = inputBuffer.C();
                cueState.g = inputBuffer.C();
              }
              break;
            default:
              break;
          }
        } else {
          // A cue is built only when d, e, h and i are non-zero, which also keeps the divisions
          // below off zero, a bitmap length was set, every expected byte has arrived and a color
          // table was read.
          if (cueState.d != 0
                  && cueState.e != 0
                  && cueState.h != 0
                  && cueState.i != 0
                  && cueState.a.c != 0
                  && cueState.a.b == cueState.a.c
                  && cueState.c) {

            w_2 bitmapData = cueState.a;
            bitmapData.I(0);
            int pixelCount = cueState.h * cueState.i;
            int[] bitmapPixels = new int[pixelCount];
            int pixelIndex = 0;
            while (pixelIndex < pixelCount) {
              int colorIndex = bitmapData.w();
              if (colorIndex != 0) {
                bitmapPixels[pixelIndex++] = colors[colorIndex];
              } else {
                int switchBits = bitmapData.w();
                if (switchBits != 0) {
                  int runLength;
                  // Bit 0x40 picks a 6-bit or 14-bit run length and bit 0x80 picks colors[0] or an
                  // explicit index: bytes 00 05 give 5 pixels of colors[0], and 00 C1 2C 07 give
                  // (0x01 << 8) | 0x2C = 300 pixels of colors[7].
                  if ((switchBits & 0x40) == 0) {
                    runLength = switchBits & 0x3F;
                  } else {
                    runLength = ((switchBits & 0x3F) << 8) | bitmapData.w();
                  }

                  int color = (switchBits & 0x80) == 0 ? colors[0] : colors[bitmapData.w()];

                  Arrays.fill(bitmapPixels, pixelIndex, pixelIndex += runLength, color);
                }
              }
            }

            Bitmap bitmap = Bitmap.createBitmap(bitmapPixels, cueState.h, cueState.i, Bitmap.Config.ARGB_8888);
            CueBuilder builder = new CueBuilder();
            builder.b = bitmap;
            // Positions and sizes become fractions of d and e: with d = 1920, e = 1080, f = 480, g
            // = 900, h = 960 and i = 120, builder.h is 0.25, builder.e about 0.833, builder.l 0.5
            // and builder.m about 0.111.
            builder.h = cueState.f / (float) cueState.d;
            builder.i = 0;
            builder.e = cueState.g / (float) cueState.e;
            builder.f = 0;
            builder.g = 0;
            builder.l = (float) cueState.h / cueState.d;
            builder.m = (float) cueState.i / cueState.e;
            cue = builder.a();
          }

          cueState.d = 0;
          cueState.e = 0;
          cueState.f = 0;
          cueState.g = 0;
          cueState.h = 0;
          cueState.i = 0;
          cueState.a.F(0);
          cueState.c = false;
        }
        // nextSegmentOffset was computed before the case ran, so the loop stays on segment headers
        // even when a case skipped its body or read fewer bytes than declared.
        inputBuffer.I(nextSegmentOffset);
      }

      if (cue != null) {
        cues.add(cue);
      }
    }
    outputConsumer.accept(new c_2(cues, -9223372036854775807L, -9223372036854775807L));
  }

  @Override
  public final int c() {
    return 2;
  }
}
