/*
 * Closeable JPEG input that reads single bytes, and reads segments either of a given length or up
 * to the end of input.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

interface JpegSegmentSource extends Closeable {
    int read() throws IOException;
    JpegSegment readSegment(int marker) throws IOException;
    JpegSegment readSegment(int length, int marker) throws IOException;
}
