package app.diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines from a stream through a fixed buffer. Lines longer than the
 * buffer are collected in a {@link LineBuffer}.
 */
public final class LineReader implements Closeable {
    /* Stream to read from */
    public final InputStream inputStream;
    /* Encoding to use for converting bytes to characters. */
    public final Charset charset;
    /**
     * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 &lt;=
     * pos &lt;= end and the data in the range [pos, end) is buffered for reading. At end
     * of input, if there is an unterminated line, we set end == -1, otherwise end == pos. If
     * the underlying {@code InputStream} throws an {@code IOException}, end may
     * remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream inputStream) {
        // The charset is always US-ASCII, the journal's encoding.
        final var charset = java.nio.charset.StandardCharsets.US_ASCII;
        if (charset == null) {
            throw new NullPointerException();
        }

        if (!charset.equals(charset)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = inputStream;
        this.charset = charset;
        // Lines longer than these 8192 bytes are handled by readLongLine.
        this.buf = new byte[8192];
    }

    /**
     * Closes this reader. This implementation closes the underlying source.
     */
    @Override
    public final void close() throws IOException {
        // Locks the same stream as readLine, so closing cannot interleave with a read. A null buf
        // marks the reader as closed, and a second close does nothing.
        synchronized (this.inputStream) {
            if (this.buf != null) {
                this.buf = null;
                inputStream.close();
            }
        }
    }

    /** Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
      this end of line marker is not included in the result. */
    public final String readLine() throws IOException {
        synchronized (this.inputStream) {
            if (this.buf == null) throw new IOException("LineReader is closed");

            // Refills only once every buffered byte is consumed. At end of stream read() throws
            // EOFException, so readLine never returns null.
            if (this.pos >= this.end) {
                read();
            }
            for (int i = this.pos; i != this.end; i++) {
                if (this.buf[i] == '\n') {
                    // Looks back only inside this line. When '\n' is at pos, the byte before it
                    // belongs to an earlier line.
                    final var lineEnd = i != this.pos && this.buf[i - 1] == '\r' ? i - 1 : i; // has \r
                    final var result = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return result;
                }
            }
            // No '\n' among the buffered bytes, so the line continues into later reads.
            return readLongLine();
        }
    }

    /** Reads a line that continues past the end of the buffer, refilling it until a \n is found; throws an [EOFException] if the end of the stream is reached. */
    private String readLongLine() throws IOException {
        // declared as synchronized inside of readLine()
        final var bufLineBuffer = new LineBuffer(this, this.end - this.pos + 80);
        // A last line without '\n' is never returned. End of stream inside this loop throws
        // EOFException, and the collected bytes are dropped.
        while (true) {
            bufLineBuffer.write(this.buf, this.pos, this.end - this.pos); // 将当前 this.buf 中除已读的 this.pos 位置开始的剩余内容
            // If read() throws, end stays -1, which marks an unterminated line.
            this.end = -1;
            read();

            for (int j = this.pos; j != this.end; j++) {
                if (this.buf[j] == '\n') {
                    // The '\n' is not written. LineBuffer.toString removes a '\r' that came right
                    // before it.
                    if (j != this.pos) bufLineBuffer.write(this.buf, this.pos, j - this.pos);
                    this.pos = j + 1;
                    return bufLineBuffer.toString();
                }
            }
        }
    }

    /** Reads new input data into the buffer. Call only with pos == end or end == -1, depending on the desired outcome if the function throws. */
    private void read() throws IOException {
        final var result = this.inputStream.read(this.buf, 0, this.buf.length);
        // When this throws, pos and end keep the values they had before the call.
        if (result == -1) throw new EOFException();
        this.pos = 0;
        this.end = result;
    }
}
