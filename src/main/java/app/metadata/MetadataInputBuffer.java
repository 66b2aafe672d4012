package app.metadata;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Holds sample bytes in the inherited data buffer, which MetadataDecoder.decode reads.
 */
public final class MetadataInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public MetadataInputBuffer() {
        super(1);
    }
}
