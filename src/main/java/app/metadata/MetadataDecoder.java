/*
 * Checks that a metadata sample's buffer is array-backed and starts at offset and position zero,
 * then hands it to the subclass's decodeBuffer.
 */
package app.metadata;

import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;

import androidx.media3.common.util.Assertions;

public abstract class MetadataDecoder {
    public abstract Metadata decodeBuffer(MetadataInputBuffer metadataInputBuffer, ByteBuffer byteBuffer);

    public final Metadata decode(MetadataInputBuffer metadataInputBuffer) {
        ByteBuffer byteBuffer = metadataInputBuffer.data;
        // Subclasses can thus index the backing array directly from zero.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(metadataInputBuffer, byteBuffer);
    }
}
