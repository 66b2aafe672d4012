/*
 * A Media3 extractor for BMP images. It hands sniffing, initialisation, reading and seeking to one
 * SingleSampleExtractor set up with the image/bmp MIME type.
 */
package app.media.bmp;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public final class BmpExtractor implements Extractor {

    /**
     * One delegate per extractor instance, created with the object, so its state carries over
     * between reads.
     */
    public final SingleSampleExtractor extractor = new SingleSampleExtractor(16973, 2, "image/bmp");

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return this.extractor.sniff(input);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractor.init(output);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return this.extractor.read(input, seekPosition);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Both the byte position and the time are passed on unchanged.
        this.extractor.seek(position, timeUs);
    }
}
