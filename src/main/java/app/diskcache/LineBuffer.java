package app.diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects the bytes of a line that does not fit in the reader's buffer.
 */
public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader _reader, int size) {
        // size is only the starting capacity. The buffer grows as bytes are written.
        super(size);
        this.reader = _reader;
    }

    @Override
    public String toString() {
        // Drop a trailing '\r' of a "\r\n" line end.
        final var i = this.count > 0 && this.buf[this.count - 1] == '\r' ? this.count - 1 : this.count;
        try {
            return new String(this.buf, 0, i, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset, so a lookup failure is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }
}
