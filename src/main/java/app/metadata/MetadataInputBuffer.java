package app.metadata;

import C2.e_2;

/**
 * Holds sample bytes in the inherited d buffer, which MetadataDecoder.decode reads.
 */
public final class MetadataInputBuffer extends e_2 {
    public long timeUs;

    public MetadataInputBuffer() {
        super(1);
    }
}
