/*
 * JpegSegmentSource backed by an InputStream; read returns one byte, or -1 at end of input.
 */
package unnamed;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

public final class StreamJpegSource implements JpegSegmentSource {

    private final InputStream stream;

    public StreamJpegSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final int read() throws IOException {
        return stream.read();
    }

    @Override
    public final JpegSegment readSegment(int marker) throws IOException {
        // Reads everything left in the stream, which suits scan data that runs to the end of the
        // input.
        byte[] data = ByteStreams.toByteArray(stream);
        return new JpegSegment(data, marker, 0, data.length);
    }

    @Override
    public final JpegSegment readSegment(int length, int marker) throws IOException {
        byte[] data = new byte[length];
        // ByteStreams.read can stop early at end of input, so the segment length is the count
        // actually read; for example, 5 bytes read of 10 requested gives length 5.
        int bytesRead = ByteStreams.read(stream, data, 0, length);
        return new JpegSegment(data, marker, 0, bytesRead);
    }

    @Override
    public final void close() throws IOException {
        stream.close();
    }
}
