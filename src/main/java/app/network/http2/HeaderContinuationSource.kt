/*
 * Presents a header block split across HTTP/2 frames as one continuous byte stream. Each read
 * returns bytes from the current frame's payload. When those run out, it skips the padding, stops
 * at END_HEADERS, and otherwise parses the next frame's 9-byte header. That next frame must be a
 * CONTINUATION on the same stream.
 */
package app.network.http2

import okhttp3.internal.http2.Http2
import okhttp3.internal.http2.Http2Reader
import okhttp3.internal.readMedium
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout
import java.io.IOException
import java.util.logging.Level

/** Reads a potentially continuous series of HEADER and CONTINUATION frames.  */
class HeaderContinuationSource(val source: BufferedSource) : Source {
    var length: Int = 0
    var flags: Int = 0
    var streamId: Int = 0
    /**
     * Payload bytes of the current frame not yet handed to a reader.
     */
    var left: Int = 0
    var padding: Int = 0

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        // Looping means a zero-length CONTINUATION frame leads straight to the next frame header
        // instead of returning 0.
        while (left == 0) {
            source.skip(padding.toLong())
            padding = 0
            // 4 is the END_HEADERS flag.
            if ((flags and 4) != 0) return -1

            // Saved before being overwritten so the new frame can be checked against it.
            val previousStreamId = streamId
            left = source.readMedium() // needed to bound read.
            length = left
            val type = source.readByte().toInt() and 0xff
            flags = source.readByte().toInt() and 0xff
            if (Http2Reader.logger.isLoggable(Level.FINE)) {
                Http2Reader.logger.fine(
                    Http2.frameLog(
                        true,
                        streamId,
                        length,
                        type,
                        flags
                    )
                )
            }
            // The top bit is reserved, so it is masked off.
            streamId = (source.readInt() and 0x7fffffff)

            // 9 is the CONTINUATION frame type.
            if (type != 9) throw IOException(type.toString() + " != TYPE_CONTINUATION")
            if (streamId != previousStreamId) throw IOException("TYPE_CONTINUATION streamId changed")
        }

        // Capping at left keeps the next frame's header out of the sink, e.g. byteCount 8192 with
        // left 100 reads at most 100 bytes.
        val read = source.read(sink, Math.min(byteCount, left.toLong()))
        if (read == -1L) return -1
        left -= read.toInt()
        return read
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }

    /**
     * Closing does nothing, so the underlying source stays open.
     */
    @Throws(IOException::class)
    override fun close() {
    }
}
