package app.encoding;

import keys.KeyUpdater;

import engine.PooledResource;

import digest.DigestHolder;

import arrangement.AppComponent;
import arrangement.Arrangements;

import components.ActivityRetainedComponent2;

import layout.LoginStep;
import layout.ScaleFactors;

import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;

import animation.Frame;

import app.ui.helpers.ComposeUiHelpers;
import app.ui.unit.LayoutDirection;
import app.ui.unit.ListHolder;

import app.pool.Producer;
import app.util.concurrent.ExceptionHandler;

import barcode.EncoderState;

import frames.FrameSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;

import geometry.ColorSize;

/**
 * Multi-purpose implementation whose behaviour is selected by a mode number: content scaling,
 * pooled object creation, data loading helpers, row arrangement and barcode codeword encoding.
 */
public class MultiModeCodec
    implements KeyUpdater, Producer, FrameSource, ExceptionHandler,
        AppComponent, ActivityRetainedComponent2, LoginStep {

  /** The mode discriminator, all functionality switches on it. */
  public final int mode;

  /** Constructs this instance with the requested mode. */
  public MultiModeCodec(int mode) {
    this.mode = mode;
  }

  @Override
  public long computeScale(long srcSize, long maxSize) {
    switch (mode) {
      case 28:
        // Use the larger factor on both axes so the source covers the target.
        float scaleFactor =
            Math.max(
                ColorSize.width(maxSize) / ColorSize.width(srcSize),
                ColorSize.height(maxSize) / ColorSize.height(srcSize));
        return ScaleFactors.pack(scaleFactor, scaleFactor);
      default:
        // Scale each axis on its own so the source matches the target exactly.
        return ScaleFactors.pack(
            ColorSize.width(maxSize) / ColorSize.width(srcSize),
            ColorSize.height(maxSize) / ColorSize.height(srcSize));
    }
  }

  @Override
  public Object produce() {
    switch (mode) {
      case 5:
        return new PooledResource();
      default:
        try {
          return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
          throw new RuntimeException(e);
        }
    }
  }

  public Class getDataClass() {
    switch (mode) {
      case 18:
        return InputStream.class;
      case 17:
        return ByteBuffer.class;
      case 20:
        return ParcelFileDescriptor.class;
      default:
        return InputStream.class;
    }
  }

  public void closeResource(Object data) throws IOException {
    switch (mode) {
      case 20:
        ((ParcelFileDescriptor) data).close();
        break;
      default:
        ((InputStream) data).close();
        break;
    }
  }

  public int getStep() {
    return 1;
  }

  public void encodeData(EncoderState context) {
    switch (mode) {
      case 25:
        {
          StringBuilder codewords = new StringBuilder();
          codewords.append('\u0000');
          while (context.hasMoreChars()) {
            codewords.append(context.currentChar());
            context.pos++;

            // Stay in this mode only while the look-ahead keeps choosing it
            int newMode =
                ComposeUiHelpers.findBestLineBreak(
                    context.message,
                    context.pos,
                    5);
            if (newMode != 5) {
              context.newEncoding = 0;
              break;
            }
          }

          // The first value is a placeholder for the length prefix
          int r = codewords.length() - 1;
          int dataCount = context.codewords.length() + r + 1;
          context.updateSymbolInfo(dataCount);
          boolean mustPad = (context.symbolInfo.dataCapacity - dataCount) > 0;
          if (context.hasMoreChars() || mustPad) {
            if (r <= 249) {
              codewords.setCharAt(0, (char) (r));
            } else if (r <= 1555) {
              codewords.setCharAt(0, (char) (249 + (r / 250)));
              codewords.insert(1, (char) (r % 250));
            } else {
              throw new IllegalStateException("Message length not in valid ranges: " + r);
            }
          }

          // Randomize each value by the position of the codeword it becomes
          for (int i = 0, c = codewords.length(); i < c; i++) {
            char codeword = codewords.charAt(i);
            int pseudoRandom = ((149 * (context.codewords.length() + 1)) % 255) + 1;
            int tempVariable = codeword + pseudoRandom;
            codeword = (char) (tempVariable <= 255 ? tempVariable : tempVariable - 256);
            context.writeCodeword(codeword);
          }

          break;
        }

      case 24:
        {
          // Count the consecutive digits at the current position.
          int n = context.pos;
          String data = context.message;
          int dataLen = data.length();
          int commaCount = 0;
          if (n < dataLen) {
            char ch = data.charAt(n);
            while (ComposeUiHelpers.isDigit(ch) && n < dataLen) {
              commaCount++;
              n++;
              if (n < dataLen) {
                ch = data.charAt(n);
              }
            }
          }

          if (commaCount >= 2) {
            char c1 = data.charAt(context.pos);
            char c2 = data.charAt(context.pos + 1);

            if (!ComposeUiHelpers.isDigit(c1) || !ComposeUiHelpers.isDigit(c2)) {
              throw new IllegalArgumentException("not digits: " + c1 + c2);
            }

            // Two digits are packed into a single codeword.
            int commaValue = (c1 - 48) * 10 + (c2 - 48);
            context.writeCodeword((char) (commaValue + 130));

            context.pos += 2;

          } else {
            // No enough consecutive digits.
            int tempCode = context.currentChar();
            // Look ahead for the best mode.
            int mode =
                ComposeUiHelpers.findBestLineBreak(
                    context.message,
                    context.pos,
                    0);

            switch (mode) {
              case 0:
                if (ComposeUiHelpers.isLatin1Extended((char) (tempCode))) {
                  context.writeCodeword((char) ('\u00eb'));
                  context.writeCodeword((char) (tempCode - 127));
                  context.pos++;
                } else {
                  context.writeCodeword((char) (tempCode + 1));
                  context.pos++;
                }
                break;
              case 1:
                context.writeCodeword('\u00e6');
                context.newEncoding = 1;
                break;
              case 5:
                context.writeCodeword('\u00e7');
                context.newEncoding = 5;
                break;
              case 2:
                context.writeCodeword('\u00ef');
                context.newEncoding = 2;
                break;
              case 3:
                context.writeCodeword('\u00ee');
                context.newEncoding = 3;
                break;
              case 4:
                context.writeCodeword('\u00f0');
                context.newEncoding = 4;
                break;
              default:
                throw new IllegalStateException("Illegal mode: " + mode);
            }
          }

          break;
        }

      case 26:
        {
          StringBuilder buffer1 = new StringBuilder();
          while (context.hasMoreChars()) {
            char s = context.currentChar();
            context.pos++;
            int writtenCharactersCount = encodeChar(s, buffer1);
            int availableChars = buffer1.length() / 3 << 1;
            int currentLength = availableChars + context.codewords.length();
            context.updateSymbolInfo(currentLength);
            int minimumLength = context.symbolInfo.dataCapacity - currentLength;
            if (!context.hasMoreChars()) {
              // Last character: back up characters that would not fill a whole triplet

              StringBuilder first = new StringBuilder();

              if ((buffer1.length() % 3) == 2
                  && (minimumLength < 2 || minimumLength > 2)) {
                int lastCount = writtenCharactersCount;
                int length = buffer1.length();
                int index = length - lastCount;
                buffer1.delete(index, length);
                context.pos--;
                lastCount = encodeChar(context.currentChar(), first);
                context.symbolInfo = null;
                writtenCharactersCount = lastCount;
              }

              while (((buffer1.length() % 3) == 1)
                  && ((writtenCharactersCount <= 3 && minimumLength != 1)
                      || writtenCharactersCount > 3)) {
                // Back up while a single value would be left over
                int lastCount = writtenCharactersCount;
                int length = buffer1.length();
                int index = length - lastCount;
                buffer1.delete(index, length);
                context.pos--;
                lastCount = encodeChar(context.currentChar(), first);
                context.symbolInfo = null;
                writtenCharactersCount = lastCount;
              }

              break;
            } else {
              if ((buffer1.length() % 3) == 0) {
                // At a triplet boundary, leave when the look-ahead picks another mode
                int linebreakPosition = context.pos;
                int newMode =
                    ComposeUiHelpers.findBestLineBreak(context.message, linebreakPosition, getStep());
                if (newMode != getStep()) {
                  context.newEncoding = 0;
                  break;
                }
              }
            }
          }

          finishEncoding(context, buffer1);
          break;
        }

      default:
        {
          StringBuilder buffer0 = new StringBuilder();
          // Packs four 6-bit values into three codewords.
          while (context.hasMoreChars()) {
            int temp = context.currentChar();
            if (temp >= 32 && temp <= 63) {
              buffer0.append((char) (temp));
            } else if (temp >= 64 && temp <= 94) {
              buffer0.append((char) (temp - 64));
            } else {
              ComposeUiHelpers.throwIllegalCharacter((char) (temp));
            }

            context.pos++;

            if (buffer0.length() >= 4) {
              context.codewords.append(decodeQuad(buffer0));
              buffer0.delete(0, 4);

              // Check the next character and switch to the mode if necessary
              int newMode =
                  ComposeUiHelpers.findBestLineBreak(context.message, context.pos, 4);
              if (newMode != 4) {
                context.newEncoding = 0;
                break;
              }
            }
          }
          buffer0.append((char) (31)); // Unlatch character
          try {
            int count = buffer0.length();
            if (count == 0) {
              return;
            } else if (count == 1) {
              // Only the unlatch character is left.

              context.updateSymbolInfo(context.codewords.length());
              int remaining = context.symbolInfo.dataCapacity - context.codewords.length();
              int successiveDigits =
                  context.message.length() - context.skipAtEnd - context.pos;
              if (successiveDigits > remaining) {
                context.updateSymbolInfo(context.codewords.length() + 1);
                remaining = context.symbolInfo.dataCapacity - context.codewords.length();
              }

              // Skip the unlatch when the rest fits and little space remains.
              if (successiveDigits <= remaining && remaining <= 2) {
                return;
              }
            }

            if (count > 4) {
              throw new IllegalStateException("Count must not exceed 4");
            }
            int restChars = count - 1;
            String encoded = decodeQuad(buffer0);
            boolean toEncodeRestChars = !context.hasMoreChars() && restChars <= 2;
            if (restChars <= 2) {
              context.updateSymbolInfo(context.codewords.length() + restChars);
              if (context.symbolInfo.dataCapacity - context.codewords.length() >= 3) {
                context.updateSymbolInfo(context.codewords.length() + encoded.length());
                toEncodeRestChars = false;
              }
            }

            if (toEncodeRestChars) {
              context.symbolInfo = null;
              context.pos -= restChars;
            } else {
              context.codewords.append(encoded);
            }
          } finally {
            context.newEncoding = 0;
          }
          break;
        }
    }
  }

  @Override
  public String toString() {
    switch (mode) {
      case 13:
        return "AbsoluteArrangement#Left";
      case 14:
        return "AbsoluteArrangement#Right";
      case 15:
        return "Arrangement#End";
      case 16:
        return "Arrangement#Start";
      default:
        return super.toString();
    }
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public Frame getCurrent() {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public boolean hasChanged(float progress) {
    return false;
  }

  @Override
  public boolean isCached(float progress) {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public float getEnd() {
    return 1.0f;
  }

  @Override
  public float getStart() {
    return 0.0f;
  }

  @Override
  public Map getEntries() {
    return Collections.emptyMap();
  }

  /** Opens the file as the mode's data type. */
  public Object openFile(File file) throws FileNotFoundException {
    switch (mode) {
      case 20:
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
      default:
        return new FileInputStream(file);
    }
  }

  /** Wraps the bytes in the mode's data type. */
  public Object wrapBytes(byte[] bytes) {
    switch (mode) {
      case 17:
        return ByteBuffer.wrap(bytes);
      default:
        return new ByteArrayInputStream(bytes);
    }
  }

  @Override
  public void arrange(ListHolder scope, int total, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
    switch (mode) {
      case 13:
        Arrangements.placeStart(sizes, outPositions, false);
        break;
      case 14:
        Arrangements.placeEnd(total, sizes, outPositions, false);
        break;
      case 15:
        if (layoutDirection == LayoutDirection.Ltr) {
          Arrangements.placeEnd(total, sizes, outPositions, false);
        } else {
          Arrangements.placeStart(sizes, outPositions, true);
        }
        break;
      default:
        if (layoutDirection == LayoutDirection.Ltr) {
          Arrangements.placeStart(sizes, outPositions, false);
        } else {
          Arrangements.placeEnd(total, sizes, outPositions, true);
        }
        break;
    }
  }

  public static ByteArrayInputStream decodeDataUrl(String urlString) {
    if (!urlString.startsWith("data:image")) {
      throw new IllegalArgumentException("Not a valid image data URL.");
    }

    int commaIndex = urlString.indexOf(',');
    if (commaIndex == -1) {
      throw new IllegalArgumentException("Missing comma in data URL.");
    }

    String prefixString = urlString.substring(0, commaIndex);
    if (!prefixString.endsWith(";base64")) {
      throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    String dataString = urlString.substring(commaIndex + 1);
    byte[] bytes = Base64.decode(dataString, Base64.DEFAULT);
    return new ByteArrayInputStream(bytes);
  }

  /** Appends the values for one character and returns how many values were added. */
  public int encodeChar(char ch, StringBuilder sb) {
    int charCode = ch;
    if (charCode == 0x20) {
      sb.append('\u0003');
      return 1;
    }
    if (charCode >= 0x30 && charCode <= 0x39) {
      sb.append((char) (charCode - 48 + 4));
      return 1;
    }
    if (charCode >= 0x41 && charCode <= 90) {
      sb.append((char) (charCode - 65 + 14));
      return 1;
    }
    if (charCode < 0x20) {
      sb.append('\u0000');
      sb.append(ch);
      return 2;
    }
    if (charCode >= 0x21 && charCode <= 0x2f) {
      sb.append('\u0001');
      sb.append((char) (charCode - 0x21));
      return 2;
    }
    if (charCode >= 0x3a && charCode <= 0x40) {
      sb.append('\u0001');
      sb.append((char) (charCode - 0x3a + 15));
      return 2;
    }
    if (charCode >= 0x5b && charCode <= 0x5f) {
      sb.append('\u0001');
      sb.append((char) (charCode - 0x5b + 22));
      return 2;
    }
    if (charCode >= 0x60 && charCode <= 0x7f) {
      sb.append('\u0002');
      sb.append((char) (charCode - 0x60));
      return 2;
    }
    sb.append("\u0001\u001e");
    return 2 + encodeChar((char) (charCode - 128), sb);
  }

  /** Writes the remaining buffered values and the unlatch codeword where needed. */
  public void finishEncoding(EncoderState context, StringBuilder buffer) {
    int availableChars = buffer.length() / 3 << 1;
    int restChars = buffer.length() % 3;

    int currentLength = availableChars + context.codewords.length();
    context.updateSymbolInfo(currentLength);
    int minimumLength = context.symbolInfo.dataCapacity - currentLength;

    if (restChars == 2) {
      buffer.append('\u0000'); // Pad with a zero value
      while (buffer.length() >= 3) {
        appendPackedPair(context, buffer);
      }

      if (context.hasMoreChars()) {
        context.writeCodeword('\u00fe');
      }

    } else if (minimumLength == 1 && restChars == 1) {
      while (buffer.length() >= 3) {
        appendPackedPair(context, buffer);
      }

      if (context.hasMoreChars()) {
        context.writeCodeword('\u00fe');
      }

      // Unread last symbol
      context.pos--;

    } else if (restChars == 0) {

      while (buffer.length() >= 3) {
        appendPackedPair(context, buffer);
      }

      if (minimumLength > 0 || context.hasMoreChars()) {
        context.writeCodeword('\u00fe');
      }

    } else {
      throw new IllegalStateException("Unexpected case. Please report!");
    }
    context.newEncoding = 0;
  }

  /** Packs up to four 6-bit values into up to three 8-bit characters. */
public static String decodeQuad(StringBuilder sb) {
    int length = sb.length();
    if (length == 0) {
        throw new IllegalStateException("StringBuilder must not be empty");
    }

    int bits = sb.charAt(0) << 18;
    if (length >= 2) {
      bits += sb.charAt(1) << 12;
    }

    if (length >= 3) {
      bits += sb.charAt(2) << 6;
    }

    if (length >= 4) {
      bits += sb.charAt(3);
    }

    char c1 = (char) ((bits >> 16) & 0xff);
    char c2 = (char) ((bits >> 8) & 0xff);
    char c3 = (char) (bits & 0xff);

    StringBuilder result = new StringBuilder(3);
    result.append(c1);

    if (length >= 2) {
      result.append(c2);
    }

    if (length >= 3) {
      result.append(c3);
    }

    return result.toString();
}

public static void appendPackedPair(EncoderState context, StringBuilder buffer) {
    char c1 = buffer.charAt(0);
    char c2 = buffer.charAt(1);
    char c3 = buffer.charAt(2);

    int v = (c1 * 1600) + (c2 * 40) + c3 + 1;
    char cw1 = (char) (v / 256);
    char cw2 = (char) (v % 256);

    String cw = new String(new char[] {cw1, cw2});
    context.codewords.append(cw);
    buffer.delete(0, 3);
}

  @Override
  public void handle(Throwable t) {
    switch (mode) {
      case 10:
        break;
      case 11:
        if (Log.isLoggable("GlideExecutor", 6)) {
          Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
        break;
      default:
        throw new RuntimeException("Request threw uncaught throwable", t);
    }
  }

  private final void dismiss(Throwable failure) {}

  @Override
  public void updateKey(byte[] key, Object value, MessageDigest messageDigest) {}
}
